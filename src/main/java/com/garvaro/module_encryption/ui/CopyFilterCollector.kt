/*
 * Copies the encrypted file from the ENCYPT folder into a folder chosen by the activity's type,
 * and forwards the entity downstream only when the copy's progress ends at "1.00". The destination
 * path is stored on the activity as newpath, so it is shared state that later code can read. The
 * progress text comes back through a Ref holder that is handed to EncryptScheduleProgressListener
 * and read after the copy returns. A copy that reports success without full progress has its
 * destination deleted, and the dialog is switched to its failure state.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.Constant
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import java.io.File

class CopyFilterCollector(
    private val collector: FlowCollector<FileEntity>,
    private val activity: FileDetailsActivity,
    private val encryptionSize: Int
) : FlowCollector<FileEntity> {
    override suspend fun emit(value: FileEntity) {
        // Destination is FileManager.getPath(type) plus "/" plus the folder name for that type,
        // with FileUtils.getFileName of the ENCYPT source path as the file name.
        activity.newpath =
            File(
                FileManager.getPath(
                    activity.type
                ) + "/" + FileUtils.getFolderName(
                    activity.type
                ),
                FileUtils.getFileName(FileManager.ENCYPT + "/" + value.name + Constant.IMAGE_SUFFIX)
            ).absolutePath
        val start = File(activity.newpath).length()
        //判断加密是否成功
        val progressreal = Ref.ObjectRef<String>()
        // Starting from the empty string means a copy that never reports progress can never match
        // "1.00", so nothing is forwarded.
        progressreal.element = ""
        val flagImg =
            FileUtils.copyFileAndDeleteOldFileTest(
                FileManager.ENCYPT + "/" + value.name + Constant.IMAGE_SUFFIX,
                activity.newpath,
                "",
                EncryptScheduleProgressListener(activity, encryptionSize, progressreal),
                FileDetailsActivityChangeName(activity)
            )
        // If the copy returned false and progress is not "1.00", no cleanup or dialog update
        // happens here, and the entity is simply dropped.
        if (flagImg && progressreal.element != "1.00") {
            FolderUtil.delete(activity.mContext, activity.newpath).also {
                // Clearing newpath after the delete keeps callers from using a path that no longer
                // exists.
                activity.newpath = ""
            }
            InfoDialog.updateState(
                "1.00",
                2, "加密失败"
            )
        }
        // Forwarding depends only on the final progress text, not on the copy's return value.
        if (progressreal.element == "1.00") {
            collector.emit(value)
        }
    }
}
