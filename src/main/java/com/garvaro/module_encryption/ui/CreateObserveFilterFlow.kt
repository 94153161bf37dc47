package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that processes items: saves thumbnails, encrypts files, and emits processed items one by one
 */
class CreateObserveFilterFlow(
    private val source: Flow<FileEntity>,
    private val fragment: UnEncryptedFragment,
    private val encryptionSize: Int
) : Flow<FileEntity> {

    /**
     * Each collection wraps the caller's collector, so an item reaches it only after encryption
     * succeeds; one failure ends the flow.
     */
    override suspend fun collect(collector: FlowCollector<FileEntity>) {
        source.collect(CreateObserveFilterCollector(collector, fragment, encryptionSize))
    }
}
