package com.garvaro.module_encryption.ui

import crypto.CryptoConfig
import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.utils.AppConstants

internal fun FileDetailsActivity.handleEncryptedEntity(entity: FileEntity) {
    // Cancelled: restore the current path and abort the flow
    if (isEncryptCancelled == true) {
        CryptoConfig.setSourcePath(appContext, currentPath)
        setStatusMessage("")
        // Throwing aborts the surrounding flow after the source path is restored.
        throw RuntimeException()
    }
    CryptoConfig.setSourcePath(appContext, entity.path)
    // Output goes into ENCYPT as the entity name plus the encrypted suffix.
    CryptoConfig.setTargetPath(appContext, FileManager.ENCYPT + "/" + entity.name + AppConstants.encryptedFileSuffix)
}
