package com.garvaro.module_encryption.ui

import crypto.CryptoConfig
import com.garlator.lib_base.data.bean.FileManager
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine-scoped step that passes the FileManager.ENCYPT path to CryptoConfig.clearFile.
 */
class OnStopCleanup : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        CryptoConfig.clearFile(File(FileManager.ENCYPT))
    }
}
