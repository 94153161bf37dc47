/*
 * Collector that forwards each PagingData it receives to the fragment's adapter through
 * submitData, one call per emission, with no filtering or mapping.
 */
package com.garvaro.module_encryption.ui

import androidx.paging.PagingData
import com.garlator.lib_base.data.bean.FileEntity

/**
 * `getData` 中收集分页数据并提交给适配器。
 */
internal class GetDataCollector(
    private val fragment: UnEncryptedFragment
) : suspend (PagingData<FileEntity>) -> Unit {
    override suspend fun invoke(pagingData: PagingData<FileEntity>) {
        fragment.adapter.submitData(pagingData)
    }
}
