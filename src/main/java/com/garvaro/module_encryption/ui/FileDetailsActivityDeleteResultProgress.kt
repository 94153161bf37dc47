/*
 * Progress callback with the same "decrypting (n/total)" label. It throws to abort when a stop is
 * requested or the item list is empty.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog

class FileDetailsActivityDeleteResultProgress(
    val activity: FileDetailsActivity,
    val selectItems: MutableList<DecryptFileBean>
) : FolderUtil.onprogress {
    override fun onprogress(element: String?) {
        if (activity.isStop) {
            activity.isStop = false
            throw Exception("线程被中断")
        }
        // Unlike the stop branch above, an empty list aborts without clearing isStop.
        if (selectItems.size == 0) {
            throw Exception("线程被中断")
        }
        InfoDialog.updateState(
            element,
            0,
            "正在解密中(" + (activity.indexEncryption + 1) + "/" + selectItems.size + ")"
        )
    }
}
