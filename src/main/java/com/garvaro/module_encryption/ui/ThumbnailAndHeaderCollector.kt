/*
 * Saves a preview image for MP4 or photo entities, then calls FolderUtil.addHeaderMessageText with
 * the same ENCYPT path that EncryptStageCollector writes, sending progress to InfoDialog. A true
 * result marks the dialog successful and passes the entity on. A false result shows a toast, marks
 * the dialog failed and deletes that encrypted file.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.BitmapUtils
import com.garlator.lib_base.utils.Constant
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.JUtils
import com.garlator.lib_base.utils.ScreenUtils
import com.garlator.lib_base.widgets.dialog.InfoDialog
import com.hjq.toast.Toaster
import kotlinx.coroutines.flow.FlowCollector

class ThumbnailAndHeaderCollector(private val downstream: FlowCollector<FileEntity>,
private val fragment: UnEncryptedFragment, private val encryptionSize: Int):
    FlowCollector<FileEntity> {
    /**
     * Preview generation runs before the header step and its results are ignored, so a failed
     * preview does not stop the entity.
     */
    override suspend fun emit(value: FileEntity) {
        //生成MP4的首帧图片
        if (FileUtils.isMp4(value.path)) {
            JUtils.getFirstFrameFromVideo(
                value.path,
                value.fileKdRelationRequestBean?.fileId
            )
        } else if (FileUtils.isPhoto(value.path)) {
            // Photos are decoded to an 82 dp square, converted to pixels for the attached
            // activity; requireActivity throws if the fragment is detached.
            BitmapUtils.decodeAndSave(value.path,ScreenUtils.dpToPx(fragment.requireActivity(), 82f),
                ScreenUtils.dpToPx(fragment.requireActivity(), 82f),value.fileKdRelationRequestBean?.fileId)
        }
        val addHeaderMessageText = FolderUtil.addHeaderMessageText(
            FolderUtil.EMAIL_ENCRYPT_TAG + value.fileKdRelationRequestBean?.fileId,
            fragment.requireActivity(),
            FileManager.ENCYPT + "/" + value.name + Constant.IMAGE_SUFFIX,
            value.name + ".mcadd00", object : FolderUtil.onprogress {
                override fun onprogress(s: String?) {
                    // Null progress counts as 0; text that is not a number makes toFloat throw
                    // NumberFormatException.
                    val remain = (s ?: "0").toFloat()
                    // Each case adds up to 48 to a base of 50 (51 for sizes 5 to 7) and divides by
                    // a fixed denominator. For example, encryptionSize 4 with progress 1 gives 98
                    // / 100 = 0.98, and size 3 with progress 0 gives 50 / 99 ≈ 0.505.
                    val div_factor = when (encryptionSize) {
                        97 -> {
                            (2 + 48 + remain * (48.0f)) / (98.0f)
                        }

                        1 -> {
                            (2 + 48 + remain * (48.0f)) / 97.0f
                        }

                        2 -> {
                            (2 + 48 + remain * (48.0f)) / 98.0f
                        }

                        3 -> {
                            (2 + 48 + remain * (48.0f)) / 99.0f
                        }

                        4 -> {
                            (2 + 48 + remain * (48.0f)) / 100.0f
                        }

                        5 -> {
                            (3 + 48 + remain * (48.0f)) / 100.0f
                        }

                        6 -> {
                            (3 + 48 + remain * (48.0f)) / 101.0f
                        }

                        7 -> {
                            (3 + 48 + remain * (48.0f)) / 99.0f
                        }

                        8 -> {
                            (2 + 48 + remain * (48.0f)) / 98.0f
                        }

                        9 -> {
                            (2 + 48 + remain * (48.0f)) / 98.0f
                        }

                        else -> {
                            // Any encryptionSize outside 1 to 9 and 97 reports a constant 1.0
                            // whatever the progress.
                            1.0f
                        }
                    }
                    InfoDialog.updateState(
                        "$div_factor",
                        1,
                        "加密中"
                    )
                }
            })
        // The result only drives the success dialog or a toast here. The checks below decide
        // cleanup and emission.
        if (addHeaderMessageText) {
            InfoDialog.updateState(
                "1.00",
                3,
                "加密成功"
            )
        } else {
            Toaster.show("加密失败")
        }
        // A failure is reported twice, by the toast above and by this dialog state 2, and then the
        // encrypted file at the ENCYPT path is deleted.
        if (addHeaderMessageText == false) {
            InfoDialog.updateState(
                "1.00",
                2,
                "加密失败"
            )
            FolderUtil.delete(
                fragment.context,
                FileManager.ENCYPT + "/" + value.name + Constant.IMAGE_SUFFIX
            )
        }
        // Only a successful header step passes the entity on.
        if (addHeaderMessageText) {
            downstream.emit(value)
        }
    }
}
