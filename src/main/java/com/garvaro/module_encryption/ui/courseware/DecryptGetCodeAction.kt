package com.garvaro.module_encryption.ui.courseware

/**
 * Verification code callback of the binding popup: hides the loading indicator and
 * notifies the popup, if it is open.
 */
internal class DecryptGetCodeAction(private val fragment: OrdinaryCoursewareListFragment) : () -> Unit {
    override fun invoke() {
        fragment.hideDialog()
        // The loading indicator is hidden even when no popup is open.
        OrdinaryCoursewareListFragment.findPopup(fragment)?.onCodeSent()
    }
}
