/*
 * Closes the shared info dialog one second after invocation by posting a delayed task to the
 * fragment's root view.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.widgets.dialog.InfoDialog

internal class DismissDelayAction(
    private val fragment: OrdinaryCoursewareListFragment,
) {
    operator fun invoke() {
        fragment.mBinding.root.postDelayed({ dismissDialog() }, 1000)
    }

    private fun dismissDialog() {
        InfoDialog.dismiss()
    }
}
