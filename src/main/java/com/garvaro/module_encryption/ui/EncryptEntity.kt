/*
 * Cleans up files for one entity. When stopped, it deletes newpath and aborts by throwing.
 * Otherwise it deletes the source and the entity's image-suffixed file under FileManager.ENCYPT.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.utils.Constant

internal fun UnEncryptedFragment.encryptEntity(entity: FileEntity) {
    if (isStop) {
        FolderUtil.delete(requireActivity(), newpath)
        throw RuntimeException()
    } else {
        if (FolderUtil
                .delete(requireActivity(), entity.path)
        ) {
            // newpath is cleared only when deleting the source succeeds.
            newpath = ""
        }
        FolderUtil
            .delete(
                requireActivity(),
                FileManager.ENCYPT + "/" + entity.name + Constant.IMAGE_SUFFIX
            )
    }
}
