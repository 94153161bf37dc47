/*
 * Maps each item of an untyped flow to the bean the fragment rebuilds from it, emitting items in
 * the order the source produces them.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.data.bean.DecryptFileBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DecryptedFileMapFlow(
    private val source: Flow<*>,
    private val fragment: CoursewareFragment,
) : Flow<DecryptFileBean> {
    override suspend fun collect(collector: FlowCollector<DecryptFileBean>) {
        // Each item must be a DecryptFileBean; anything else fails the cast with a
        // ClassCastException.
        source.collect { value ->
            val decryptFileBean = value as DecryptFileBean
            val converted = fragment.buildDecryptFile(decryptFileBean)
            collector.emit(converted)
        }
    }
}
