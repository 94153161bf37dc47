/*
 * Wraps a downstream collector as a filter stage for FileEntity flows.
 */
package com.garvaro.module_encryption.ui.recycleBin

import com.garlator.lib_base.data.bean.FileEntity
import kotlinx.coroutines.flow.FlowCollector

// Forwards only the entities that are currently selected
class SelectedEntityFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values must be non-null FileEntity instances or the cast throws.
        if ((value as FileEntity).isSelect) {
            downstream.emit(value)
        }
    }
}
