/*
 * Closes the info dialog one second later, posted through the binding's root view.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.widgets.dialog.InfoDialog

internal fun CoursewareFragment.scheduleInfoDismiss() {
    mBinding.root.postDelayed({ InfoDialog.dismiss() }, 1000L)
}
