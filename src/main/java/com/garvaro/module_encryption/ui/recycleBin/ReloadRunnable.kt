/*
 * Hides the loading popup, refreshes the adapter, clears its loading flag, then updates the empty
 * state and RecycleBinActivity's count.
 */
package com.garvaro.module_encryption.ui.recycleBin

internal class ReloadRunnable(private val fragment: UnEncryptionRecycleBinFragment) : Runnable {
    override fun run() {
        fragment.loadingPopup?.dismiss()
        fragment.adapter.refresh()
        fragment.adapter.setLoading(false)
        fragment.updateEmptyState()
        (fragment.requireActivity() as RecycleBinActivity).refreshCount()
    }
}
