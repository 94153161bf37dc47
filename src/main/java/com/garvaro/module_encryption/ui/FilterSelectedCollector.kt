/*
 * Forwards to the wrapped collector only values whose isSelect is true; each value is cast to
 * FileEntity, so other types throw.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import kotlinx.coroutines.flow.FlowCollector

class FilterSelectedCollector<T>(private val unsafeFlow: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as FileEntity).isSelect) unsafeFlow.emit(value)
    }
}
