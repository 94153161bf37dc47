/*
 * Appends every emitted FileEntity to the given list in arrival order; a null value throws
 * NullPointerException.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import kotlinx.coroutines.flow.FlowCollector

internal class SelectFileListCollector(val list:ArrayList<FileEntity>):FlowCollector<FileEntity?>{
    override suspend fun emit(value: FileEntity?) {
        list.add(value!!)
    }

}
