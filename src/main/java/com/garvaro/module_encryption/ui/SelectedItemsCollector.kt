/*
 * Appends every file emitted by a flow to the caller's list of selected items.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import kotlinx.coroutines.flow.FlowCollector

private class SelectedItemsCollector(
    private val selectItems: MutableList<FileEntity>
) : FlowCollector<FileEntity> {
    override suspend fun emit(value: FileEntity) {
        selectItems.add(value)
    }
}
