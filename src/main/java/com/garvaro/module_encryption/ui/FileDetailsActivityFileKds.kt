package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.widgets.dialog.InfoDialog
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * 解密当前页的文件：去掉文件头、用秘钥解密、复制回原文件夹（newpath），成功后删除加密文件。
 * 只有 map 中有秘钥（按 fileId）的文件才解密（decryptSelectedItems）。pathList、imgUrl 是调用处的局部变量，这里不读。
 */
suspend fun decodeFileKds(
    activity: FileDetailsActivity,
    pathList: ArrayList<SubmitFileKdRelationRequestBean>,
    map: Map<String, SubmitFileKdRelationRequestBean>,
    imgUrl: Any?
) {
    activity.newpath = ""
    File(FileManager.ENCYPT).mkdirs()
    activity.decryptSelectedItems(mutableListOf(), map, Ref.ObjectRef())
}

/**
 * 加密当前页的文件：用 list 中的第一个秘钥加密、加文件头、复制到本类型的文件夹（newpath），成功后删除原文件。
 * fileSize 为秘钥数。pathList、imgUrl 是调用处的局部变量，这里不读。
 */
suspend fun encodeFileKds(
    activity: FileDetailsActivity,
    pathList: ArrayList<SubmitFileKdRelationRequestBean>,
    list: List<SubmitFileKdRelationRequestBean>,
    imgUrl: Any?,
    fileSize: Int
) {
    if (!InfoDialog.isShowing()) {
        InfoDialog.dismiss()
        InfoDialog.showDialog(activity, "加密中...", null)
    }
    val path = activity.mPathList[activity.mposition]
    val entity = FileEntity(File(path).name, path, FileUtils.getFileSize(path), true, 0)
    entity.fileKdRelationRequestBean = list.firstOrNull()
    val cacheData = Ref.ObjectRef<FileEntity>()
    activity.newpath = ""
    EncryptFileFilterFlow(
        HeaderFilterFlow(EncryptFilterFlow(listOf(entity).asFlow(), cacheData, activity, fileSize), activity, fileSize),
        activity, fileSize
    )
        .onEach { activity.deleteEncryptedFile(it) }
        .catch { activity.handleDecryptFailure(cacheData, it) }
        .flowOn(Dispatchers.IO)
        .onCompletion { activity.handleDecryptCompletion(cacheData, it) }
        .flowOn(Dispatchers.Main)
        .collect(EncryptFlowCollector(activity, fileSize))
}
