/*
 * Routes the user once the organisation list arrives. An empty list does nothing, a single
 * organisation opens its courseware directly, and more than one opens an institution picker.
 */
package com.garvaro.module_encryption.ui

import android.content.Intent
import com.garlator.lib_base.data.bean.OrgListBean
import com.garvaro.module_encryption.ui.courseware.CoursewareActivity
import com.garvaro.module_encryption.ui.courseware.InstitutionListActivity

class OrgListSelectionCallback(
    private val fragment: EncryptionFragment
) : (List<OrgListBean>) -> Unit {
    override fun invoke(it: List<OrgListBean>) {
        if (it.isNotEmpty()) {
            // A list of three goes to InstitutionListActivity. A list of one passes that entry's
            // online flag to CoursewareActivity. Both intents carry the fragment's type.
            if (it.size != 1) {
                val intent = Intent(fragment.requireActivity(), InstitutionListActivity::class.java)
                intent.putExtra("type", fragment.type)
                fragment.startActivity(intent)
            } else {
                val intent = Intent(fragment.requireActivity(), CoursewareActivity::class.java)
                intent.putExtra("online", it[0].online)
                intent.putExtra("type", fragment.type)
                fragment.startActivity(intent)
            }
        }
    }
}
