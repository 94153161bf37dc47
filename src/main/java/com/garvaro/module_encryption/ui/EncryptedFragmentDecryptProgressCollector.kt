/*
 * Collector that counts finished decrypt items on the fragment's indexEncryption counter and moves
 * the progress dialog to its completed state once the count reaches the number of selected items.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog

import kotlinx.coroutines.flow.FlowCollector

internal class EncryptedFragmentDecryptProgressCollector(
    private val fragment: EncryptedFragment,
    private val selectData: List<DecryptFileBean>,
) : FlowCollector<DecryptFileBean> {

    override suspend fun emit(value: DecryptFileBean) {
        // The counter lives on the fragment and is not reset here, so it must start at zero for a
        // run. With three items, the third emission sets it to 3 and triggers completion.
        fragment.indexEncryption++
        if (fragment.indexEncryption == selectData.size) {
            // Reports full progress as "1.00" with state code 1.
            InfoDialog.updateState("1.00", 1, "解密已完成")
        } else if (selectData.size == 0) {
            InfoDialog.updateState("1.00", 2, "解密失败")
            fragment.decodeCallback(value, false)
            LogUtil.e("55555555555555555")
        }
    }
}
