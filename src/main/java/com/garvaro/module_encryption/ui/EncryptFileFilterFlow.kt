/*
 * Wraps an upstream flow of file entities so that a CopyFilterCollector, built from the downstream
 * collector, the activity and the size value, receives every upstream item.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EncryptFileFilterFlow(
    private val upstream: Flow<FileEntity>,
    private val activity: FileDetailsActivity,
    private val encryptionSize: Int
) : Flow<FileEntity> {
    /**
     * Each collect call collects the upstream afresh through a new wrapping collector.
     */
    override suspend fun collect(collector: FlowCollector<FileEntity>) {
        upstream.collect(CopyFilterCollector(collector, activity, encryptionSize))
    }
}
