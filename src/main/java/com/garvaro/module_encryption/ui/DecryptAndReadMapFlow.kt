/*
 * Replaces each upstream item with the result of fragment.dataConversion and emits it downstream,
 * one item at a time in upstream order, during the same collection.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DecryptAndReadMapFlow(
    private val upstream: Flow<DecryptFileBean>,
    private val fragment: EncryptedFragment,
) : Flow<DecryptFileBean> {
    override suspend fun collect(collector: FlowCollector<DecryptFileBean>) {
        upstream.collect(object : FlowCollector<DecryptFileBean> {
            override suspend fun emit(value: DecryptFileBean) {
                collector.emit(fragment.dataConversion(value))
            }
        })
    }
}
