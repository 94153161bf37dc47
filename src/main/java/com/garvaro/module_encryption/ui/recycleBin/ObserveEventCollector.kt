/*
 * Feeds the view model's non-encrypted paged files for the fragment's type and event into the
 * adapter.
 */
package com.garvaro.module_encryption.ui.recycleBin

import kotlinx.coroutines.flow.collectLatest

internal class ObserveEventCollector(
    private val fragment: UnEncryptionRecycleBinFragment,
    private val event: String
) {
    suspend fun collect() {
        fragment.mViewModel.getPagedFiles(
            fragment.requireContext(),
            fragment.mType,
            event,
            isEncryption = false
        ).collectLatest { pagingData ->
            fragment.adapter.submitData(pagingData)
            // Each new data set is shown from its first item.
            fragment.mBinding.recyclerView.scrollToPosition(0)
        }
    }
}
