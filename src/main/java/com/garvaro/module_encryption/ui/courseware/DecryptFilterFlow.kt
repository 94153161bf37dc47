/*
 * Flow stage that routes each upstream element through a DecryptFilterCollector, so only decrypted
 * files reach the downstream collector; each collection builds a new collector that shares the
 * same counter.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.data.bean.DecryptFileBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DecryptFilterFlow(
    private val upstream: Flow<DecryptFileBean>,
    private val fragment: CoursewareFragment,
    private val files: List<DecryptFileBean>,
    private val counter: Ref.IntRef,
) : Flow<DecryptFileBean> {

    override suspend fun collect(collector: FlowCollector<DecryptFileBean>) {
        upstream.collect(DecryptFilterCollector(collector, fragment, files, counter))
    }

}
