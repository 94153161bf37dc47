/*
 * Handles each encrypted entity the flow emits: notifies the listener of newpath, reports success,
 * and advances the shared index that the progress listeners read.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlinx.coroutines.flow.FlowCollector

/**
 * 加密 Flow 收集器
 * 通知监听器新路径，回调结果并更新完成进度
 */
class EncryptFlowCollector(
    private val activity: FileDetailsActivity,
    private val encryptionSize: Int
) : FlowCollector<FileEntity> {

    override suspend fun emit(value: FileEntity) {
        if (activity.fileActionListener != null) {
            activity.fileActionListener!!.setOnEncryptionFileListener(activity.newpath ?: "")
        }
        activity.encodeCallback(value, true)
        activity.indexEncryption++

        if (activity.indexEncryption == encryptionSize) {
            // With size 3, the third emit makes the index 3 and marks the dialog finished.
            InfoDialog.updateState("1.00", 1, "加密已完成")
        } else if (encryptionSize == 0) {
            InfoDialog.updateState("1.00", 2, "加密失败")
        }
    }
}
