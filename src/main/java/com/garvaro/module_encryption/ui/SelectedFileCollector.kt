package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters the upstream flow down to items whose isSelect returns true.
 */
internal class SelectedFileCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a FileEntity throws ClassCastException; unselected items are
        // dropped.
        val entity = value as FileEntity
        if (entity.isSelect) {
            collector.emit(value)
        }
    }
}
