package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.data.bean.DecryptFileBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on the bean returned by buildDecryptFile rather than the original, so later stages see
 * whatever it sets.
 */
class DecryptMapCollector(
    private val collector: FlowCollector<DecryptFileBean>,
    private val fragment: CoursewareFragment,
) : FlowCollector<DecryptFileBean> {

    override suspend fun emit(value: DecryptFileBean) {
        val prepared = fragment.buildDecryptFile(value)

        collector.emit(value = prepared)
    }

}
