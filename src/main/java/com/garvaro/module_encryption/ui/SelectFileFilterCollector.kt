/*
 * Forwards only FileEntity values with isSelect set; a null value throws NullPointerException.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import kotlinx.coroutines.flow.FlowCollector

class SelectFileFilterCollector(val collector:FlowCollector<FileEntity?>):FlowCollector<FileEntity?> {
    override suspend fun emit(value: FileEntity?) {
        if (value!!.isSelect) {
            collector.emit(value)
        }
    }
}
