/*
 * Flow wrapper that routes each item from source through a DeleteMessageCollector, the stage that
 * fills cacheData. Collecting this flow collects source, and items reach the given collector only
 * after that stage succeeds.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.data.bean.DecryptFileBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeleteMessageFlow(
    private val source: Flow<DecryptFileBean>,
    private val cacheData: Ref.ObjectRef<DecryptFileBean>,
    private val fragment: CoursewareFragment,
    private val selectItems: MutableList<DecryptFileBean>,
    private val indexEncryption: Ref.IntRef
) : Flow<DecryptFileBean> {
    override suspend fun collect(collector: FlowCollector<DecryptFileBean>) {
        source.collect(
            DeleteMessageCollector(
                collector,
                cacheData,
                this.fragment,
                selectItems,
                indexEncryption
            )
        )
    }
}
