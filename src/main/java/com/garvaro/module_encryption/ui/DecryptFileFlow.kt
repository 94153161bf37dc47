/*
 * A flow that collects its source through a DecryptFileCollector, so only beans that pass the
 * deleteMessage2Test step reach the collector. It passes cacheData, fragment and selectData
 * through to that collector unchanged.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class DecryptFileFlow(
    private val source: Flow<DecryptFileBean>,
    private val cacheData: Ref.ObjectRef<DecryptFileBean?>,
    private val fragment: EncryptedFragment,
    private val selectData: List<DecryptFileBean>,
) : Flow<DecryptFileBean> {
    override suspend fun collect(collector: FlowCollector<DecryptFileBean>) {
        source.collect(DecryptFileCollector(collector, cacheData, fragment, selectData))
    }
}
