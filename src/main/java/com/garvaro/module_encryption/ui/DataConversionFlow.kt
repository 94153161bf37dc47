/*
 * Wraps an upstream flow so that collecting it routes every upstream item through a
 * DataConversionCollector into the caller's collector.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Map stage: converts each upstream DecryptFileBean with the fragment's dataConversion.
 */
class DataConversionFlow(
    private val flow: Flow<DecryptFileBean>,
    private val fragment: EncryptedFragment
) : Flow<DecryptFileBean> {
    override suspend fun collect(collector: FlowCollector<DecryptFileBean>) {
        // Each collect call collects the upstream again.
        flow.collect(DataConversionCollector(collector, fragment))
    }
}
