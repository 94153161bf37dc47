/*
 * On decryption failure, hides the fragment's progress and refreshes its list, ignoring the error
 * message.
 */
package com.garvaro.module_encryption.ui.courseware

internal class DecryptFailureAction(
    private val fragment: OrdinaryCoursewareListFragment,
) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        fragment.hideProgress()
        fragment.refreshList()
    }
}
