/*
 * Progress callback that aborts by throwing when a stop is requested or the selection is empty.
 * Otherwise it shows the progress value with a 1-based counter.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog

class FileDetailsActivityDecryptResultProgress(
    val activity: FileDetailsActivity,
    val selectData: MutableList<DecryptFileBean>
) : FolderUtil.onprogress {
    override fun onprogress(element: String?) {
        if (activity.isStop) {
            // isStop is cleared before the throw, so a stale flag cannot abort the next run.
            activity.isStop = false
            throw Exception("线程被中断")
        }
        if (selectData.size == 0) {
            activity.isStop = false
            throw Exception("线程被中断")
        }
        InfoDialog.updateState(
            element,
            0,
            "正在解密中(" + (activity.indexEncryption + 1) + "/" + selectData.size + ")"
        )
    }
}
