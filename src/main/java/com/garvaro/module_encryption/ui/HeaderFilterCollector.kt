/*
 * Prepares a cover image, then adds a header to the encrypted file at ENCYPT/name plus
 * IMAGE_SUFFIX, the same path EncryptFilterCollector writes. The entity is forwarded only when the
 * header step returns true. The header tag is EMAIL_ENCRYPT_TAG followed by the fileId, and the
 * second name passed is the entity name plus ".mcadd00". On failure the dialog shows its failure
 * state and the encrypted file is deleted, so the entity goes no further.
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
import kotlinx.coroutines.flow.FlowCollector

class HeaderFilterCollector(
    private val collector: FlowCollector<FileEntity>,
    private val activity: FileDetailsActivity,
    private val encryptionSize: Int
) : FlowCollector<FileEntity> {
    override suspend fun emit(value: FileEntity) {
        // The video check runs first, and the photo check only when that fails; any other type
        // gets no cover but still goes through the header step.
        if (FileUtils.isMp4(value.path)) { //获取封面
            JUtils.getFirstFrameFromVideo(
                value.path
                , value.fileKdRelationRequestBean?.fileId
            )
        } else if (FileUtils.isPhoto(value.path)) {
            // The photo cover is decoded at 82dp by 82dp, converted to pixels for this context.
            BitmapUtils.decodeAndSave(
                value.path,
                ScreenUtils.dpToPx(activity.mContext, 82f),
                ScreenUtils.dpToPx(activity.mContext, 82f),
                value.fileKdRelationRequestBean?.fileId
            )
        }
        // A missing fileId puts the literal text "null" into the tag, so the call still goes
        // ahead.
        val result =
            FolderUtil.addHeaderMessageText(
                FolderUtil.EMAIL_ENCRYPT_TAG + "" + (value.fileKdRelationRequestBean?.fileId
                    ?: "null"),
                activity.mContext,
                FileManager.ENCYPT + "/" + value.name + Constant.IMAGE_SUFFIX,
                value.name + ".mcadd00",
                AddHeaderProgressListener(activity, encryptionSize)
            )
        if (!result) {
            InfoDialog.updateState(
                "1.00",
                2, "加密失败"
            )
            FolderUtil.delete(
                activity.mContext,
                FileManager.ENCYPT + "/" + value.name + Constant.IMAGE_SUFFIX
            )
        }
        // The header step's result alone decides forwarding; the cover calls' outcomes are not
        // checked.
        if (result) {
            collector.emit(value)
        }
    }
}
