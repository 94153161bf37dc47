/*
 * Wraps a source flow so that each item first passes through a CopyCollector, which copies the
 * file and decides whether to forward it to the downstream collector.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.data.bean.DecryptFileBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CopyFlow(
    private val source: Flow<DecryptFileBean>,
    private val fragment: CoursewareFragment,
    private val selectItems: MutableList<DecryptFileBean>,
    private val indexEncryption: Ref.IntRef
) : Flow<DecryptFileBean>{

    override suspend fun collect(collector: FlowCollector<DecryptFileBean>) {
        source.collect(CopyCollector(collector,fragment,selectItems,indexEncryption))
    }
}
