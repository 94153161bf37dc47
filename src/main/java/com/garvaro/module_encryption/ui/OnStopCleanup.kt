package com.garvaro.module_encryption.ui

import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.data.bean.FileManager
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine-scoped step that passes the FileManager.ENCYPT path to FolderUtil.clearFile.
 */
class OnStopCleanup : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        FolderUtil.deleteFilesInFolder(File(FileManager.ENCYPT))
    }
}
