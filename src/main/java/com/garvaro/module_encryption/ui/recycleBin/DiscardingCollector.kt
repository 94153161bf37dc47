package com.garvaro.module_encryption.ui.recycleBin

import com.garlator.lib_base.data.bean.FileEntity
import kotlinx.coroutines.flow.FlowCollector

// Terminal collector that drops every emitted value
object DiscardingCollector : FlowCollector<FileEntity?> {
    /**
     * Empty body: collecting with this only runs upstream side effects.
     */
    override suspend fun emit(value: FileEntity?) {
    }
}
