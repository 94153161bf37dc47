/*
 * Wraps an upstream flow and emits only entities whose isSelect is true.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecycleSelectFlow(private val flow: Flow<FileEntity?>) : Flow<FileEntity> {
    override suspend fun collect(collector: FlowCollector<FileEntity>) {
        // A null upstream value throws NullPointerException at the !! and ends the collection.
        flow.collect { value ->
            val entity = value!!
            if (entity.isSelect) {
                collector.emit(entity)
            }
        }
    }
}
