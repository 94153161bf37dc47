/*
 * Deletes the entity's file through FolderUtil with the fragment's activity; a null entity passes
 * a null path.
 */
package com.garvaro.module_encryption.ui.recycleBin

import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.data.bean.FileEntity

internal class DeleteEntityHandler(private val fragment: UnEncryptionRecycleBinFragment) {
    fun handle(fileEntity: FileEntity?) {
        FolderUtil.delete(fragment.requireActivity(), fileEntity?.path)
    }
}
