/*
 * Counts each successfully decrypted bean and shows completion in the dialog once the count equals
 * the list size.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlinx.coroutines.flow.FlowCollector

/**
 * 解密结果对象处理
 */
fun DecryptResultCollector(
    getDecryptCount: () -> Int,
    setDecryptCount: (Int) -> Unit,
    list: List<DecryptFileBean>,
    onDecryptResult: (DecryptFileBean?, Boolean) -> Unit
): FlowCollector<DecryptFileBean> = FlowCollector { value ->
    setDecryptCount(getDecryptCount() + 1)
    // With 2 files, the second emitted bean raises the count to 2 and completes; a count below the
    // size changes nothing.
    if (getDecryptCount() == list.size) {
        InfoDialog.updateState("1.00", 1, "解密已完成")
    } else if (list.size == 0) {
        InfoDialog.updateState("1.00", 2, "解密失败")
        onDecryptResult(value, false)
        LogUtil.error("55555555555555555")
    }
}
