package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.Constant

private suspend fun UnEncryptedFragment.deleteEncryptedFile(fileEntity: FileEntity) {
    // On stop, the new output is removed and the source is left in place.
    if (isStop) {
        FolderUtil.deleteFile(requireActivity(), newpath)
        throw RuntimeException()
    }
    // newpath is cleared only when the source file was deleted.
    if (FolderUtil.deleteFile(requireActivity(), fileEntity.path)) newpath = ""
    FolderUtil.delete(
        requireActivity(),
        FileManager.ENCYPT + "/" + fileEntity.name + Constant.IMAGE_SUFFIX
    )
}
