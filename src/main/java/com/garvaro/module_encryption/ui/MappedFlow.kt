/*
 * Wraps a source flow so the fragment converts every value before it reaches the collector.
 * Nothing runs until collect is called.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 流式映射：发送前先由 fragment 处理每个文件
 */
class MappedFlow(
    private val source: Flow<DecryptFileBean>,
    private val fragment: EncryptedFragment
) : Flow<DecryptFileBean> {
    override suspend fun collect(collector: FlowCollector<DecryptFileBean>) {
        source.collect(MappedCollector(collector, fragment))
    }
}
