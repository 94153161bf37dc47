/*
 * Cleanup step for each encrypted entity: removes the source file and its image under the ENCYPT
 * folder. If encryption was cancelled, it instead deletes currentPath, clears the status message
 * and throws to stop the flow.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.utils.Constant

internal fun FileDetailsActivity.handleEncryptedEntity(entity: FileEntity) {
    // Cancelled: restore the current path and abort the flow
    if (isEncryptCancelled == true) {
        FolderUtil.delete(appContext, currentPath)
        setStatusMessage("")
        throw RuntimeException()
    }
    // Reached only when not cancelled.
    FolderUtil.delete(appContext, entity.path)
    FolderUtil.delete(appContext, FileManager.ENCYPT + "/" + entity.name + Constant.IMAGE_SUFFIX)
}
