/*
 * Waits 3000 ms after a delete error, then reloads the list and its empty state, hides the loading
 * popup and refreshes RecycleBinActivity's count.
 */
package com.garvaro.module_encryption.ui.recycleBin

internal class DeleteErrorHandler(private val fragment: UnEncryptionRecycleBinFragment) {
    fun handle() {
        fragment.mBinding.recyclerView.postDelayed(
            {
                fragment.adapter.refresh()
                fragment.adapter.setLoading(false)
                fragment.loadingPopup?.dismiss()
                fragment.updateEmptyState()
                (fragment.requireActivity() as RecycleBinActivity).refreshCount()
            },
            3000L
        )
    }
}
