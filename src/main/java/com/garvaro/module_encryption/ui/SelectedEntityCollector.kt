/*
 * Passes on only entities whose isSelect flag is set; unselected ones are dropped silently and
 * collection goes on.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import kotlinx.coroutines.flow.FlowCollector

class SelectedEntityCollector(private val downstream: FlowCollector<FileEntity>) :
    FlowCollector<FileEntity> {
    override suspend fun emit(value: FileEntity) {
        if (value.isSelect) {
            downstream.emit(value)
        }
    }
}
