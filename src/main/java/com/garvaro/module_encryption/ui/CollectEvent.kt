/*
 * Loads paged files for the fragment's type and the given query string into the list, then jumps
 * back to its top.
 */
package com.garvaro.module_encryption.ui

import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest drops an unfinished submit when newer paging data arrives.
 */
private suspend fun UnEncryptedFragment.collectEvent(data: String) = mViewModel.getPagedFiles(
    requireContext(), mType, data, false
).collectLatest {
    adapter.submitData(it)
    //回到顶部
    mBinding.recyclerView.scrollToPosition(0)
}
