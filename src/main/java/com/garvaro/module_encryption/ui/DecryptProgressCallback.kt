/*
 * Progress listener for FolderUtil that stops decryption by throwing once the fragment is flagged
 * interrupted or the batch list is empty, clearing isDecrypting first. Otherwise it forwards the
 * progress state to the dialog.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.widgets.dialog.InfoDialog

class DecryptProgressCallback(val fragment: EncryptedFragment, val list: MutableList<DecryptFileBean>) : FolderUtil.onprogress {
    override fun onprogress(state: String?) {
        if (fragment.isInterrupted) {
            fragment.isDecrypting = false
            throw Exception("线程被中断")
        }
        if (list.isEmpty()) {
            fragment.isDecrypting = false
            throw Exception("线程被中断")
        }
        // decryptedCount counts from zero, so with two files and none finished the label shows
        // 1/2.
        InfoDialog.updateState(state, 0, "正在解密中(${fragment.decryptedCount + 1}/${list.size})")
    }
}
