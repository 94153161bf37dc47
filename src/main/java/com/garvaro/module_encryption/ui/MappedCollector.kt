/*
 * Forwards each bean in turn after converting it with the fragment's dataConversion.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import kotlinx.coroutines.flow.FlowCollector

class MappedCollector(
    private val downstream: FlowCollector<DecryptFileBean>,
    private val fragment: EncryptedFragment
) : FlowCollector<DecryptFileBean> {
    override suspend fun emit(value: DecryptFileBean) {
        // Downstream receives what dataConversion returns, not the original item.
        val mapped = fragment.dataConversion(value)
        // The next bean is not converted until this emit returns.
        downstream.emit(mapped)
    }
}
