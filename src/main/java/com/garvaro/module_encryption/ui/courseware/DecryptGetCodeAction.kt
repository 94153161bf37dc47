package com.garvaro.module_encryption.ui.courseware

/**
 * Verification code callback of the binding popup: updates the loading state and
 * notifies the popup, if it is open.
 */
internal class DecryptGetCodeAction(private val fragment: OrdinaryCoursewareListFragment) : () -> Unit {
    override fun invoke() {
        fragment.showLoading()
        // The loading state still changes even when no popup is open.
        OrdinaryCoursewareListFragment.findPopup(fragment)?.onCodeSent()
    }
}
