/*
 * Wraps an upstream flow so each bean passes through DecryptStageCollector; decryption runs
 * lazily, only when this flow is collected.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DecryptStageFlow(
    private val flow: Flow<DecryptFileBean>,
    private val fragment: EncryptedFragment,
    private val selectData: List<*>
) : Flow<DecryptFileBean> {
    override suspend fun collect(collector: FlowCollector<DecryptFileBean>) {
        // Each collect call builds a new wrapper.
        flow.collect(DecryptStageCollector(collector, fragment, selectData))
    }
}
