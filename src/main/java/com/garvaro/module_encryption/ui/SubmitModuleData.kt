/*
 * Passes paging data to the fragment's adapter; submitData suspends until a newer generation
 * replaces it.
 */
package com.garvaro.module_encryption.ui

import androidx.paging.PagingData
import com.garlator.lib_base.data.bean.FileEntity

suspend fun UnEncryptedFragment.submitModuleData(it: PagingData<FileEntity>) {
    adapter.submitData(it)//执行文件列表数据
}
