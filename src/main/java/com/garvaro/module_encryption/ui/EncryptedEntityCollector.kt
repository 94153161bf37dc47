/*
 * Receives each encrypted FileEntity, notifies the callback with the current path, marks the item
 * as encrypted and counts it in encryptedCount.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlinx.coroutines.flow.FlowCollector

class EncryptedEntityCollector(
    private val activity: FileDetailsActivity,
    private val count: Int
) : FlowCollector<FileEntity> {
    override suspend fun emit(value: FileEntity) {
        activity.callback?.onSelect(activity.currentPath ?: "")
        activity.updateFileItem(value, true)
        activity.encryptedCount++
        if (activity.encryptedCount == count) {
            InfoDialog.updateState("1.00", 1, "加密已完成")
        } else if (count == 0) {
            InfoDialog.updateState("1.00", 2, "加密失败")
        }
    }
}
