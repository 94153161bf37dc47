/*
 * Callback that ignores its string argument and clears both of the fragment's loading indicators.
 */
package com.garvaro.module_encryption.ui.courseware

class DecryptDoneLambda(
    private val fragment: GroupCoursewareListFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.dismissLoading()
        fragment.hideLoadingPopup()
    }
}
