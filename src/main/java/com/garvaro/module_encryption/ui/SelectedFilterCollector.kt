/*
 * Forwards only entries whose isSelect is true to the wrapped collector; a null entry throws
 * through the non-null assertion.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedFilterCollector(private val unsafeFlow:FlowCollector<FileEntity>) :
    FlowCollector<FileEntity?> {
    override suspend fun emit(value: FileEntity?) {
       if(value!!.isSelect){
           unsafeFlow.emit(value)
       }
    }
}
