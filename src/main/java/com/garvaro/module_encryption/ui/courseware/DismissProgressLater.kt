/*
 * Closes InfoDialog one second later by posting a delayed action to the recycler view.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.widgets.dialog.InfoDialog

internal fun CoursewareFragment.dismissProgressLater(){
    mBinding.recyclerView.postDelayed({
        InfoDialog.dismiss()
    }, 1000)
}
