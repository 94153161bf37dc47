/*
 * Encrypts each incoming file into FileManager.ENCYPT, sends progress to InfoDialog, and passes
 * the entity on only on a true result. A false result sets the dialog to the failure label and
 * deletes the output file.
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

class EncryptStageCollector(
    private val downstream: FlowCollector<FileEntity>,
    private val cacheData: Ref.ObjectRef<FileEntity?>,
    private val fragment: UnEncryptedFragment,
    private val encryptionSize: Int
) :
    FlowCollector<FileEntity> {
    override suspend fun emit(value: FileEntity) {
        // This is stored before encryption, so the caller holding this reference sees the last
        // file attempted, even one that fails.
        cacheData.element = value
        val file = File(FileManager.ENCYPT)
        // The encrypted output is written inside this directory, so the directory has to exist
        // first.
        if (!file.exists()) {
            file.mkdirs()
        }
        val fileEncryption = CryptoUtils.encryptFile(
            value.fileKdRelationRequestBean?.secretKey,
            value.path,
            FileManager.ENCYPT + "/" + value.name + Constant.IMAGE_SUFFIX,
            false,
            object : FolderUtil.onprogress {
                override fun onprogress(s: String?) {
                    val remain = (s ?: "0").toFloat()
                    // Null progress counts as 0. For example, progress 0.5 with encryptionSize 2
                    // gives (2 + 24) / 98 ≈ 0.265.
                    val div_factor = (2 + remain * (48.0f)) / (48.0f + 48.0f + encryptionSize)
                    InfoDialog.updateState(
                        "$div_factor",
                        1,
                        "加密中"
                    )
                }
            }
        )
        if (fileEncryption == false) {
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
        // Only an exact true passes the entity on; every other result stops it here.
        if (fileEncryption == true) {
            downstream.emit(value)
        }
    }
}
