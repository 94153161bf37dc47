/*
 * Removes a processed file and its ENCYPT image, or, when stopped, removes the newly written
 * output instead and throws to abort.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.Constant

/**
 * 删除文件及 ENCYPT 目录下对应的图片
 * 已停止时删除新生成的文件并中断
 */
suspend fun FileDetailsActivity.deleteEncryptedFile(entity: FileEntity) {
    // On stop the source file is kept, and only newpath is deleted and cleared.
    if (isStop) {
        FolderUtil.deleteFile(mContext, newpath)
        newpath = ""
        throw RuntimeException()
    }
    FolderUtil.deleteFile(mContext, entity.path)
    FolderUtil.delete(mContext, FileManager.ENCYPT + "/" + entity.name + Constant.IMAGE_SUFFIX)
}

private suspend fun UnEncryptedFragment.deleteEncryptedFile(fileEntity: FileEntity) {
    if (isStop) {
        FolderUtil.deleteFile(requireActivity(), newpath)
        throw RuntimeException()
    }
    // Unlike the activity version, newpath is cleared only when deleting the source succeeds.
    if (FolderUtil.deleteFile(requireActivity(), fileEntity.path)) newpath = ""
    FolderUtil.delete(
        requireActivity(),
        FileManager.ENCYPT + "/" + fileEntity.name + Constant.IMAGE_SUFFIX
    )
}
