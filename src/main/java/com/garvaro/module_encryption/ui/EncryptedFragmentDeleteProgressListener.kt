/*
 * Progress listener for FolderUtil that stops the current decrypt by throwing when the fragment's
 * isStop flag is set. Otherwise it passes the progress string to the dialog along with a one-based
 * item counter.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog

internal class EncryptedFragmentDeleteProgressListener(
    private val fragment: EncryptedFragment,
    private val selectData: List<DecryptFileBean>,
) : FolderUtil.onprogress {

    override fun onprogress(s: String?) {
        if (fragment.isStop) {
            // The flag is cleared before throwing so that the next run starts unstopped.
            fragment.isStop = false
            throw Exception("线程被中断")
        } else if (selectData.size == 0) {
            throw Exception("线程被中断")
        } else {
            // indexEncryption counts finished items, so adding one shows the item in progress,
            // e.g. 2/5 while the second of five runs.
            InfoDialog.updateState(s, 0, "正在解密中(${fragment.indexEncryption + 1}/${selectData.size})")
        }
    }
}
