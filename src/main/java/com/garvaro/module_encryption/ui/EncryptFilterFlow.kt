/*
 * Wraps a source flow so that every emitted entity passes through an EncryptFilterCollector,
 * sharing one cacheData holder, activity and size.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EncryptFilterFlow(
    private val source: Flow<FileEntity>,
    private val cacheData: Ref.ObjectRef<FileEntity>,
    private val activity: FileDetailsActivity,
    private val encryptionSize: Int
) : Flow<FileEntity> {
    /**
     * Each collect call builds a fresh collector and re-collects the source.
     */
    override suspend fun collect(collector: FlowCollector<FileEntity>) {
        source.collect(EncryptFilterCollector(collector, cacheData, activity, encryptionSize))
    }
}
