/*
 * Removes what is left for one decrypted bean: a .jpg named by its file id under
 * FileManager.getOldPath(11), the bean's file itself and its toFileTempEncrypt.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.secretkey.FolderUtil
import java.io.File

internal class DecryptedFileCleaner(
    private val fragment: EncryptedFragment,
) {
    suspend operator fun invoke(bean: DecryptFileBean) {
        FolderUtil.deleteFile(
            fragment.requireActivity(),
            File(FileManager.getOldPath(11) + "/" + FolderUtil.getFileIdByEncryptionFile(bean.beanFile) + ".jpg")
        )
        // newpath is cleared only when deleting beanFile reports success.
        if (FolderUtil.deleteFile(fragment.requireActivity(), bean.beanFile)) {
            fragment.newpath = ""
        }
        FolderUtil.delete(fragment.requireActivity(), bean.toFileTempEncrypt)
    }
}
