/*
 * Wraps a source flow so that each collect call runs its items through a FilteredCollector. Only
 * items that decrypted successfully are forwarded.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * 流式过滤：只向下游传递解密成功的文件
 */
class FilteredFlow(
    private val source: Flow<DecryptFileBean>,
    private val holder: Ref.ObjectRef<DecryptFileBean?>,
    private val fragment: EncryptedFragment,
    private val items: List<*>
) : Flow<DecryptFileBean> {
    override suspend fun collect(collector: FlowCollector<DecryptFileBean>) {
        // A new FilteredCollector is made for each collect call, but the holder and the fragment
        // are shared by all of them.
        source.collect(FilteredCollector(collector, holder, fragment, items))
    }
}
