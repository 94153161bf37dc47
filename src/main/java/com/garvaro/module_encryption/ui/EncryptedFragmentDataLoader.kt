/*
 * Loads data for an EncryptedFragment from its view model and feeds each emitted value into the
 * fragment's adapter.
 */
package com.garvaro.module_encryption.ui

import kotlinx.coroutines.flow.collectLatest

internal class EncryptedFragmentDataLoader(
    private val fragment: EncryptedFragment,
    private val event: String,
) {
    suspend fun load() {
        fragment.mViewModel.getData(fragment.requireContext(), fragment.mType, event, true)
            .collectLatest {
                fragment.adapter.submitData(it)
                fragment.mBinding.recyclerView.scrollToPosition(0)
            }
    }
}
