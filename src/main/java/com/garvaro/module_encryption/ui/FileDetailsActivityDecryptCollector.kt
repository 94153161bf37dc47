/*
 * Counts emitted decrypt results in the activity's shared indexEncryption and updates the progress
 * dialog. It marks decryption done once the count reaches the selection size.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlinx.coroutines.flow.FlowCollector

class FileDetailsActivityDecryptCollector(
    val activity: FileDetailsActivity,
    val selectData: MutableList<DecryptFileBean>
) : FlowCollector<DecryptFileBean> {
    override suspend fun emit(value: DecryptFileBean) {
        activity.indexEncryption++
        if (activity.indexEncryption == selectData.size) {
            InfoDialog.updateState("1.00", 1, "解密已完成")
        } else if (selectData.size == 0) {
            InfoDialog.updateState("1.00", 2, "解密失败")
            activity.decodeCallback(value, false)
            LogUtil.e("55555555555555555")

        }
    }

}
