package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Appends each emitted file to selectList in emission order.
 */
internal class SelectedFileCollector(private val selectList:ArrayList<FileEntity>) :
    FlowCollector<FileEntity> {
    override suspend fun emit(it: FileEntity) {
        selectList.add(it)
    }
}
