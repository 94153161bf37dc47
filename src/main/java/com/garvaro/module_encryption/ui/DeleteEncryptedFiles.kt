/*
 * Empties the folder at FileManager.ENCYPT through FolderUtil.deleteFilesInFolder, switching to
 * the Default dispatcher so a caller on the main thread is not blocked during deletion.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.secretkey.FolderUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteEncryptedFiles() {
    withContext(Dispatchers.Default) {//后台线程进行文件删除操作
        val encryptedFolderPath = FileManager.ENCYPT
        val encryptedFolder = File(encryptedFolderPath)
        FolderUtil.deleteFilesInFolder(encryptedFolder)
    }
}
