/*
 * Each collect call collects the upstream anew, routing every item through a
 * FilteredFileFlowCollector built around the caller's collector.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// 自定义Flow，经过滤收集器转发上游的文件
class FilteredFileFlow(
    private val upstream: Flow<FileEntity>
) : Flow<FileEntity> {
    override suspend fun collect(collector: FlowCollector<FileEntity>) {
        upstream.collect(FilteredFileFlowCollector(collector))
    }
}
