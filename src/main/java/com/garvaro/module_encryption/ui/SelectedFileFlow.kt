/*
 * A flow that passes its source through SelectedFileCollector, so collectors receive only
 * FileEntity items whose isSelect is true.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedFileFlow(
    private val source: Flow<FileEntity>,
) : Flow<FileEntity> {
    override suspend fun collect(collector: FlowCollector<FileEntity>) {
        source.collect(SelectedFileCollector(collector))
    }
}
