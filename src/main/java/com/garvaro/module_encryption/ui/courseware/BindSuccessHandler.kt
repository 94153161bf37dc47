package com.garvaro.module_encryption.ui.courseware

import com.hjq.toast.Toaster

/**
 * Called when the phone binding succeeded: shows a toast, refreshes the view model
 * and closes the binding popup if it is open.
 */
internal class BindSuccessHandler(private val fragment: OrdinaryCoursewareListFragment) : (String) -> Unit {
    /**
     * The result string is not used; reaching this handler alone means success.
     */
    override fun invoke(result: String) {
        Toaster.show("绑定成功")
        fragment.viewModel().userInfo("")
        // Does nothing when no popup is currently open.
        OrdinaryCoursewareListFragment.findPopup(fragment)?.dismiss()
    }
}
