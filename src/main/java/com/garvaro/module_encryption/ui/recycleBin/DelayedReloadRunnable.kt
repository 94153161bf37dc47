/*
 * Posts a ReloadRunnable to the fragment's recycler view, so the reload runs 3000 ms later.
 */
package com.garvaro.module_encryption.ui.recycleBin

internal class DelayedReloadRunnable(private val fragment: UnEncryptionRecycleBinFragment) : Runnable {
    override fun run() {
        fragment.mBinding.recyclerView.postDelayed(
            ReloadRunnable(fragment),
            3000L
        )
    }
}
