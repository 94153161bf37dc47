package com.garvaro.module_encryption.ui

import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.widgets.dialog.InfoDialog

/**
 * 解密进度回调
 */
fun DecryptProgressCallback(
    isInterrupted: () -> Boolean,
    setInterrupted: (Boolean) -> Unit,
    list: List<DecryptFileBean>,
    getDecryptCount: () -> Int
): FolderUtil.onprogress {
    return object : FolderUtil.onprogress {
        override fun onprogress(progress: String?) {
            // Throwing from the progress callback stops decryption; the flag is reset first so the
            // next run starts uninterrupted.
            if (isInterrupted()) {
                setInterrupted(false)
                throw Exception("线程被中断")
            }
            if (list.size == 0) {
                setInterrupted(false)
                throw java.lang.Exception("线程被中断")
            }
            // The count holds finished files, so +1 names the one in progress, e.g. 0 done of 3
            // shows (1/3).
            InfoDialog.updateState(progress, 0, "正在解密中(${getDecryptCount() + 1}/${list.size})")
        }
    }
}
