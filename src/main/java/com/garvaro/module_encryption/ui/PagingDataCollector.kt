/*
 * Feeds each PagingData emission into the fragment's adapter; submitData suspends, so this runs
 * inside a collecting coroutine.
 */
package com.garvaro.module_encryption.ui

import androidx.paging.PagingData
import com.garlator.lib_base.data.bean.FileEntity

class PagingDataCollector(
    private val fragment: UnEncryptedFragment
) : suspend (PagingData<FileEntity>) -> Unit {

    override suspend fun invoke(data: PagingData<FileEntity>) {
        fragment.adapter.submitData(data)
    }
}
