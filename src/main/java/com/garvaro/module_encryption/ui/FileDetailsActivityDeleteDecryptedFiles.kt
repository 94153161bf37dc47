/*
 * Removes three files left by a decrypted bean: a .jpg named by the bean's file id under
 * FileManager.getOldPath(11), the decrypted beanFile itself, and the temporary encrypted copy.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.secretkey.FolderUtil
import java.io.File

/**
 * 删除解密过得文件
 */
fun FileDetailsActivity.deleteDecryptedFiles(bean: DecryptFileBean) {
    // For a file id of 42, the path is the folder path followed by "/42.jpg".
    FolderUtil.deleteFile(
        mContext, File(
            FileManager.getOldPath(11) + "/" + FolderUtil.getFileIdByEncryptionFile(
                bean.beanFile
            ).toString() + ".jpg"
        )
    )
    //删除解密后得文件
    FolderUtil.deleteFile(
        mContext,
        bean.beanFile
    )

    FolderUtil.delete(
        mContext,
        bean.toFileTempEncrypt
    )
}
