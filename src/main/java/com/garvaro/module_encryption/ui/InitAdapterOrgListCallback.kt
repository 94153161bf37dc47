/*
 * Routes the user once the organization list arrives: nothing happens for an empty list, a single
 * organization goes straight to its courseware page, and several lead to the institution list.
 */
package com.garvaro.module_encryption.ui

import android.content.Intent
import com.garlator.lib_base.data.bean.OrgListBean
import com.garvaro.module_encryption.ui.courseware.CoursewareActivity
import com.garvaro.module_encryption.ui.courseware.InstitutionListActivity

internal class InitAdapterOrgListCallback(
    private val activity: EncryptionMainActivity
) : (MutableList<OrgListBean>) -> Unit {
    override fun invoke(it: MutableList<OrgListBean>) {
        if (it.isEmpty()) return

        if (it.size != 1) { // 有多个机构时，就到机构列表页面去
            val mIntent = Intent(
                activity.mContext,
                InstitutionListActivity::class.java
            )
            mIntent.putExtra("type", activity.getModuleType())
            activity.startActivity(mIntent)
        } else { // 一个机构时，就直接进课件管理页面
            val mIntent = Intent(
                activity.mContext,
                CoursewareActivity::class.java
            )
            // Only in the single-organization case is an online flag passed, taken from element 0;
            // the institution list page gets just the module type.
            mIntent.putExtra("online", it.get(0).online)
            mIntent.putExtra("type", activity.getModuleType())
            activity.startActivity(mIntent)
        }
    }
}
