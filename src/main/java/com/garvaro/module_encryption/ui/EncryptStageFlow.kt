/*
 * Wraps an upstream flow so that each collection feeds its items through a new
 * EncryptStageCollector. Nothing is encrypted until collect runs, and every collection shares the
 * same cacheData reference.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class EncryptStageFlow(private val upstream: Flow<FileEntity>, private val cacheData:   Ref.ObjectRef<FileEntity?>, private val fragment: UnEncryptedFragment, private val encryptionSize: Int):Flow<FileEntity> {
    override suspend fun collect(collector: FlowCollector<FileEntity>) {
        upstream.collect(EncryptStageCollector(collector,cacheData,fragment,encryptionSize))
    }
}
