/*
 * Flow collector that forwards to the wrapped downstream collector only the entities whose
 * isSelect flag is set.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity

import kotlinx.coroutines.flow.FlowCollector

class AuthSelectFilterCollector(
    private val unsafeFlow: FlowCollector<FileEntity>,
) : FlowCollector<FileEntity> {
    override suspend fun emit(value: FileEntity) {
        // Unselected entities are dropped silently, and the forwarded ones keep their order.
        if (value.isSelect) unsafeFlow.emit(value)
    }
}
