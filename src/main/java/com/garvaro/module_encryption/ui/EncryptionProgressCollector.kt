/*
 * Receives each encrypted file from a flow, reports it to the fragment as a success and advances
 * the fragment's shared indexEncryption counter, switching the dialog to done when the counter
 * reaches the batch size.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlinx.coroutines.flow.FlowCollector

private class EncryptionProgressCollector(
    private val fragment: UnEncryptedFragment,
    private val encryptionSize: Int
) : FlowCollector<FileEntity> {
    override suspend fun emit(value: FileEntity) {
        fragment.encodeCallback(value, true)
        fragment.indexEncryption++
        if (fragment.indexEncryption == encryptionSize) {
            InfoDialog.updateState("1.00", 1, "加密已完成")
        } else if (encryptionSize == 0) {
            InfoDialog.updateState("1.00", 2, "加密失败")
        }
    }
}
