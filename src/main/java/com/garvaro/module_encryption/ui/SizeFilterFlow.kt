/*
 * Wraps a source flow so that the 2G size check applies to each entity before it reaches the
 * collector downstream.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SizeFilterFlow(
    private val source: Flow<FileEntity>
) : Flow<FileEntity> {
    override suspend fun collect(collector: FlowCollector<FileEntity>) {
        source.collect(SizeFilterCollector(collector))
    }
}
