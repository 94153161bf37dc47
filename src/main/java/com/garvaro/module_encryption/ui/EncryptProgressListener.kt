/*
 * Same progress reporting as EncryptProgressCallback, but driven by isStop and indexEncryption.
 * Throwing from onprogress is what aborts the running encryption.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog

class EncryptProgressListener(private val activity: FileDetailsActivity, private val count: Int) :
    FolderUtil.onprogress {
    override fun onprogress(msg: String?) {
        if (activity.isStop || count == 0) {
            throw RuntimeException()
        }
        // The index is shown one-based, so index 0 of 3 reads "(1/3)".
        InfoDialog.updateState(msg, 0, "正在加密中(${activity.indexEncryption + 1}/${count})")
    }
}
