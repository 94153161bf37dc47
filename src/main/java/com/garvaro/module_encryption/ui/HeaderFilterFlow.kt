/*
 * Wraps a source flow so that each entity passes through a HeaderFilterCollector built with the
 * same activity and size.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HeaderFilterFlow(
    private val source: Flow<FileEntity>,
    private val activity: FileDetailsActivity,
    private val encryptionSize: Int
) : Flow<FileEntity> {
    override suspend fun collect(collector: FlowCollector<FileEntity>) {
        source.collect(HeaderFilterCollector(collector, activity, encryptionSize))
    }
}
