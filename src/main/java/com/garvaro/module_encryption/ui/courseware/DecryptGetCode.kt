package com.garvaro.module_encryption.ui.courseware

/**
 * Hides the loading popup and tells any open binding popup that the code was sent.
 */
internal fun GroupCoursewareListFragment.onGetCode() {
    hideLoadingPopup()
    bindingPhonePop?.onCodeSent()
}
