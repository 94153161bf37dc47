/*
 * Progress listener for decryption. It aborts the work by throwing when the fragment's stop flag
 * is set or the selection is empty, clearing the flag first; otherwise it forwards the progress
 * string to the dialog.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog

class DecryptResultProgress(private val fragment: EncryptedFragment, private val selectItems: List<DecryptFileBean>) :
    FolderUtil.onprogress {
    override fun onprogress(s: String?) {
        if (fragment.isStop) {
            fragment.isStop = false
            throw Exception("线程被中断")
        }
        if (selectItems.size == 0) {
            fragment.isStop = false
            throw Exception("线程被中断")
        }
        // indexEncryption counts finished files, so +1 labels the file in progress; for example, 0
        // done of 3 shows (1/3).
        InfoDialog.updateState(
            s,
            0,
            "正在解密中(${fragment.indexEncryption + 1}/${selectItems.size})"
        )
    }
}
