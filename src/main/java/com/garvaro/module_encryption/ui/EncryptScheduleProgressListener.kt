/*
 * Encryption progress callback that stores each non-null value in schedule and shows it with the
 * current index, aborting by throwing when stopped or when the total is zero.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlin.jvm.internal.Ref

/**
 * 加密进度监听器，把当前进度记录到 schedule
 * 已停止且进度未到 "1.00" 时删除新生成的文件并中断
 */
class EncryptScheduleProgressListener(
    private val activity: FileDetailsActivity,
    private val encryptionSize: Int,
    private val schedule: Ref.ObjectRef<String>
) : FolderUtil.onprogress {

    override fun onprogress(element: String?) {
        // A stop that arrives once progress reads "1.00" is ignored, so a finished file is not
        // deleted.
        if (activity.isStop && element != "1.00") {
            FolderUtil.deleteFile(activity.mContext, activity.newpath)
            activity.newpath = ""
            throw Exception("线程被中断")
        }
        if (encryptionSize == 0) {
            throw RuntimeException()
        }
        element?.let { schedule.element = it }
        InfoDialog.updateState(
            element, 0,
            "正在加密中(${activity.indexEncryption + 1}/$encryptionSize)"
        )
    }
}
