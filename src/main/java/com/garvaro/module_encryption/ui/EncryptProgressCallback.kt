/*
 * Progress callback for encryption that shows the message and an "n/count" counter built from
 * encryptedCount. It throws to abort the running work once the activity flags cancellation or
 * count is zero.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog

class EncryptProgressCallback(val activity: FileDetailsActivity, val count: Int) :
    FolderUtil.onprogress {
    override fun onprogress(msg: String?) {
        // Comparing with true makes a null flag count as not cancelled.
        if (activity.isEncryptCancelled == true || count == 0) {
            throw RuntimeException()
        }
        InfoDialog.updateState(
            msg,
            0,
            "正在加密中(${activity.encryptedCount + 1}/$count)"
        )
    }
}
