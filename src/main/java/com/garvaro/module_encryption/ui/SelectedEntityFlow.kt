/*
 * Wraps an upstream flow so that each collection passes through a new SelectedEntityCollector,
 * which keeps only selected entities.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedEntityFlow(private val upstream:Flow<FileEntity>):Flow<FileEntity> {
    override suspend fun collect(collector: FlowCollector<FileEntity>) {
        upstream.collect(SelectedEntityCollector(collector))
    }
}
