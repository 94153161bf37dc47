/*
 * Wraps an upstream flow so that each collection runs its items through a new
 * ThumbnailAndHeaderCollector sharing this fragment and encryptionSize.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThumbnailAndHeaderFlow(
    private val upstream: Flow<FileEntity>,
    private val fragment: UnEncryptedFragment, private val encryptionSize: Int
) :
    Flow<FileEntity> {
    override suspend fun collect(collector: FlowCollector<FileEntity>) {
        upstream.collect(ThumbnailAndHeaderCollector(collector, fragment, encryptionSize))
    }
}
