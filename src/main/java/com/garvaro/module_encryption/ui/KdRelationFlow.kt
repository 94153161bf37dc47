/*
 * A flow that filters its source through KdRelationCollector, so collectors receive only beans
 * whose fileKdRelationRequestBean is non-null.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class KdRelationFlow(
    private val source: Flow<DecryptFileBean>,
) : Flow<DecryptFileBean> {
    override suspend fun collect(collector: FlowCollector<DecryptFileBean>) {
        source.collect(KdRelationCollector(collector))
    }
}
