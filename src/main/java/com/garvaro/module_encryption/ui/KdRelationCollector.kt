/*
 * A collector that forwards a DecryptFileBean downstream only when its fileKdRelationRequestBean
 * is non-null and drops every other bean.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import kotlinx.coroutines.flow.FlowCollector

internal class KdRelationCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as DecryptFileBean).fileKdRelationRequestBean != null) {
            collector.emit(value)
        }
    }
}
