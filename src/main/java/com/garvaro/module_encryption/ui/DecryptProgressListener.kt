/*
 * Progress callback for FolderUtil that refreshes the InfoDialog with the message and a position
 * label. For example, with indexEncryption 0 and three selected items the label reads 1/3.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog

internal class DecryptProgressListener(
    private val fragment: EncryptedFragment,
    private val selectData: List<*>,
) : FolderUtil.onprogress {
    override fun onprogress(message: String?) {
        // isStop is cleared before throwing, so the stop request does not also abort the next run.
        if (fragment.isStop) {
            fragment.isStop = false
            throw java.lang.Exception("线程被中断")
        }
        if (selectData.size == 0) {
            fragment.isStop = false
            throw java.lang.Exception("线程被中断")
        }

        InfoDialog.updateState(
            message,
            0,
            "正在解密中(" + (fragment.indexEncryption + 1) + "/" + selectData.size + ")"
        )
    }
}
