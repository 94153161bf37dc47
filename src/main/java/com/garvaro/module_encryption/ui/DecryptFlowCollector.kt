/*
 * Counts each decrypted file the flow emits. When the counter kept on EncryptedFragment reaches
 * the batch list size, it marks the dialog finished and opens the temporary decrypted copy from
 * the last emitted bean in a detail screen. The collector only increments that counter and never
 * resets it.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import app.route.EncryptionRoutes
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

class DecryptFlowCollector(private val fragment: EncryptedFragment, private val list: MutableList<DecryptFileBean>) : FlowCollector<DecryptFileBean> {
    override suspend fun emit(value: DecryptFileBean) {
        fragment.indexEncryption += 1
        // Only the emission whose count equals the list size goes on. For example, with three
        // files the first two emissions raise the counter to 1 and 2 and do nothing else, and the
        // third reaches 3 and opens its file.
        if (fragment.indexEncryption == list.size) {
            InfoDialog.updateState("1.00", 1, "解密已完成")

            // The !! below throws if this final bean carries no temporary path.
            val fileUrl = value.toFileTempEncrypt
            val filePaths: ArrayList<String> = arrayListOf(fileUrl!!)
            // pick the open mode from the file type code
            when (FileUtils.getFileType(fileUrl)) {
                // The type code is remapped before routing: 0 becomes mode 1, 1 becomes 0, 6
                // becomes 2, and anything else becomes 3. So a file typed 6 opens with mode 2, and
                // every branch passes the same one-item list, index 0 and file name as title.
                0 -> {
                    val i = 1
                    val fileTitle = File(filePaths[0]).name
                    EncryptionRoutes.openFileDetails(filePaths, 0, i, fileTitle, "download")
                }

                1 -> {
                    val i = 0
                    val fileTitle = File(filePaths[0]).name
                    EncryptionRoutes.openFileDetails(filePaths, 0, i, fileTitle, "download")
                }

                6 -> {
                    val i = 2
                    val fileTitle = File(filePaths[0]).name
                    EncryptionRoutes.openFileDetails(filePaths, 0, i, fileTitle, "download")
                }

                else -> {
                    val i = 3
                    val fileTitle = File(filePaths[0]).name
                    EncryptionRoutes.openFileDetails(filePaths, 0, i, fileTitle, "download")
                }
            }
        } else if (list.isEmpty()) {
            InfoDialog.updateState("1.00", 2, "解密失败")
            fragment.decodeCallback(value, null)
            LogUtil.error("55555555555555555")
        }
    }
}
