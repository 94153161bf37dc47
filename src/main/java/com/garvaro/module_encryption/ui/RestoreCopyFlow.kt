/*
 * Wraps an upstream flow so each bean passes through RestoreCopyCollector with the fragment and
 * selection; that work runs only when this flow is collected.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RestoreCopyFlow(
    private val flow: Flow<DecryptFileBean>,
    private val fragment: EncryptedFragment,
    private val selectData: List<*>
) : Flow<DecryptFileBean> {
    override suspend fun collect(collector: FlowCollector<DecryptFileBean>) {
        flow.collect(RestoreCopyCollector(collector, fragment, selectData))
    }
}
