/*
 * Flow wrapper whose collection passes every upstream entity to a SelectedFileCollector built
 * around the downstream collector.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectFileListFilterFlow(private val flow: Flow<FileEntity>) : Flow<FileEntity> {
    override suspend fun collect(collector: FlowCollector<FileEntity>) {
        flow.collect(SelectedFileCollector(collector))
    }
}
