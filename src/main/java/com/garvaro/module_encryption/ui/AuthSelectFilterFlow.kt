/*
 * Flow wrapper that narrows an upstream flow to selected entities: each collect call subscribes to
 * the upstream through an AuthSelectFilterCollector wrapped around the caller's collector.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AuthSelectFilterFlow(
    private val unsafeTransform: Flow<FileEntity>,
) : Flow<FileEntity> {
    /**
     * Suspends until the upstream finishes, and exceptions from the upstream or downstream reach
     * the caller.
     */
    override suspend fun collect(collector: FlowCollector<FileEntity>) {
        unsafeTransform.collect(
            AuthSelectFilterCollector(
                unsafeFlow = collector,
            )
        )
    }
}
