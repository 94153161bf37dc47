/*
 * Callback that refreshes the adapter and leaves selection mode at once, then after 1000 ms
 * dismisses loadingPopup and updates the fragment and activity UI.
 */
package com.garvaro.module_encryption.ui

internal class RefreshAfterRecycle(private val fragment: EncryptedFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.adapter.refresh()
        fragment.adapter.setSelect(false)
        fragment.mBinding.recyclerView.postDelayed({
            // Throws if loadingPopup is null when the delayed block runs.
            fragment.loadingPopup!!.dismiss()
            fragment.upUI()
            (fragment.requireActivity() as EncryptionActivity).initUI()
        }, 1000)
    }
}
