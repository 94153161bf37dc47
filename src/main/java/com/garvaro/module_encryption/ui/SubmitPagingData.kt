/*
 * Hands a page of file entities to the adapter, then jumps the list back to its first row.
 */
package com.garvaro.module_encryption.ui

import androidx.paging.PagingData
import com.garlator.lib_base.data.bean.FileEntity

internal suspend fun UnEncryptedFragment.submitPagingData(data: PagingData<FileEntity>) {
    adapter.submitData(data)
    // Runs only after submitData returns.
    mBinding.recyclerView.scrollToPosition(0)
}
