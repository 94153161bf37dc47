/*
 * Schedules InfoDialog to close one second later, posted on the fragment's root view.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.widgets.dialog.InfoDialog

class DecryptDismissDelay(
    private val fragment: GroupCoursewareListFragment
) {
    fun dismissLater() {
        fragment.getBinding().root.postDelayed({InfoDialog.dismiss()}, 1000)
    }
}
