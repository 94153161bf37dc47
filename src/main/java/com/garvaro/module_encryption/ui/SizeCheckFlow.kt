/*
 * Wraps an upstream flow so that each collection routes its items through a new
 * SizeCheckCollector, which drops oversized files.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SizeCheckFlow(private val upstream:Flow<FileEntity>):Flow<FileEntity> {
    override suspend fun collect(collector: FlowCollector<FileEntity>) {
        upstream.collect(SizeCheckCollector(collector))
    }
}
