/*
 * After a successful decryption, deletes the leftover .jpg named by the encrypted file's id, then
 * the encrypted file, then the temporary file.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.secretkey.FolderUtil

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.data.bean.FileManager

import java.io.File

internal suspend fun FileDetailsActivity.handleDecryptSuccess(bean: DecryptFileBean){
    //删除原始文件
    FolderUtil.deleteFile(context, File(FileManager.getOldPath(11) + "/" + FolderUtil.getFileIdByEncryptionFile(bean.beanFile) + ".jpg"))
    FolderUtil.deleteFile(context, bean.beanFile)
    FolderUtil.delete(context, bean.toFileTempEncrypt)
}
