package com.garvaro.module_encryption.ui

import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog

private class AddHeaderProgressListener(
    private val fragment: UnEncryptedFragment,
    private val encryptionSize: Int
) : FolderUtil.onprogress {
    /**
     * Throws on stop or an empty batch, so no progress is shown then.
     */
    override fun onprogress(schedule: String) {
        if (fragment.isStop) {
            throw RuntimeException()
        }
        if (encryptionSize == 0) {
            throw RuntimeException()
        }
        // inc() leaves indexEncryption unchanged; 2 done of 5 shows (3/5).
        InfoDialog.upProgressdialogUtils(
            schedule,
            0,
            "正在加密中(${fragment.indexEncryption.inc()}/${encryptionSize})"
        )
    }
}
