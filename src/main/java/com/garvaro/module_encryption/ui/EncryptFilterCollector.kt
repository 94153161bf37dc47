/*
 * Encrypts each entity's source file into the ENCYPT folder, as name plus IMAGE_SUFFIX, using the
 * entity's secret key. The entity is forwarded only when encryption succeeds. On failure the
 * dialog is set to its failure state, the partial output is deleted, and the entity is dropped.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.secretkey.CryptoUtils
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.Constant
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import java.io.File

class EncryptFilterCollector(
    private val collector: FlowCollector<FileEntity>,
    private val cacheData: Ref.ObjectRef<FileEntity>,
    private val activity: FileDetailsActivity,
    private val encryptionSize: Int
) : FlowCollector<FileEntity> {
    override suspend fun emit(value: FileEntity) {
        // Recorded before encrypting, so the shared holder names the last entity attempted even
        // when encryption fails.
        cacheData.element = value
        val file = File(FileManager.ENCYPT)
        // Creates the output folder on demand; encryptFile writes into it directly.
        if (!file.exists()) {
            file.mkdirs()
        }
        val result =
            CryptoUtils.encryptFile(
                value.fileKdRelationRequestBean?.secretKey,
                value.path,
                FileManager.ENCYPT + "/" + value.name + Constant.IMAGE_SUFFIX, false,
                EncryptProgressListener(activity, encryptionSize)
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
        if (result) {
            collector.emit(value)
        }
    }
}
