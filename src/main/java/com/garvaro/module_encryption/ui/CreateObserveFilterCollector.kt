/*
 * Wraps a downstream collector so that each entity first gets a preview saved and its file
 * encrypted, and reaches the downstream collector only if encryption succeeds.
 * CreateObserveFilterFlow feeds its source into this collector, so entities are handled one at a
 * time in source order. A failed encryption updates the dialog, deletes the ENCYPT target and
 * throws, which ends the whole collection.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.utils.Constant
import com.garlator.lib_base.utils.BitmapUtils
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.MediaHelper
import com.garlator.lib_base.utils.ScreenUtils
import com.garlator.lib_base.widgets.dialog.InfoDialog
import com.garlator.lib_base.secretkey.FolderUtil
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

class CreateObserveFilterCollector<T>(
    private val collector: FlowCollector<T>,
    private val fragment: UnEncryptedFragment,
    private val encryptionSize: Int
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast is unchecked, so a value that is not a FileEntity throws ClassCastException
        // before any work is done.
        val entity = value as FileEntity

        // A video gets a saved frame. An image gets a decoded copy, with 82dp converted to pixels
        // for both sizes. Both are keyed by the file id, and other file types skip this step.
        if (FileUtils.isVideoPath(entity.path)) {
            MediaHelper.saveVideoFrame(
                entity.path,
                entity.fileKdRelationRequestBean?.fileId
            )
        } else if (FileUtils.isImagePath(entity.path)) {
            BitmapUtils.decodeAndSave(
                entity.path,
                ScreenUtils.dpToPx(fragment.requireActivity(), 82f),
                ScreenUtils.dpToPx(fragment.requireActivity(), 82f),
                entity.fileKdRelationRequestBean?.fileId
            )
        }

        // The current path is set before encryption starts: the entity's name plus suffix, inside
        // the encrypted folder of folderKey.
        fragment.setCurrentPath(
            File(
                "${
                    FileManager.getPath(
                        fragment.folderKey
                    )
                }/${FileUtils.getEncryptedFolderName(fragment.folderKey)}",
                entity.name + Constant.IMAGE_SUFFIX
            ).absolutePath
        )

        val isEncrypted = FolderUtil.encrypt(
            FolderUtil.EMAIL_ENCRYPT_TAG + entity.fileKdRelationRequestBean?.fileId,
            fragment.requireActivity(),
            encryptedFileName = "${FileManager.ENCYPT}/${entity.name + Constant.IMAGE_SUFFIX}",
            key = fragment.encryptKey,
            callback = EncryptCallback(fragment, encryptionSize)
        )
        // Throwing here means later entities are never processed and the downstream collector
        // never sees this one.
        if (!isEncrypted) {
            InfoDialog.updateState(
                "1.00",
                2,
                "加密失败"
            )
            FolderUtil.delete(
                fragment.context,
                encryptedFileName = "${FileManager.ENCYPT}/${entity.name + Constant.IMAGE_SUFFIX}"
            )
            throw RuntimeException()
        }
        collector.emit(value)
    }
}
