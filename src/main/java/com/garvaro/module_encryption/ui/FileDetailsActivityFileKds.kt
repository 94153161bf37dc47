/*
 * Suspend helpers that clear the activity's newpath and then start decryption through the activity
 * or encryption through EncryptSelectedFiles.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import java.io.File
import kotlin.jvm.internal.Ref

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
    // Cleared first, so a value left from an earlier call is not seen while this one runs.
    activity.newpath = ""
    File(FileManager.ENCYPT).mkdirs()
    activity.decryptSelectedItems(mutableListOf(), map, Ref.ObjectRef())
}

/**
 * 加密当前页的文件：用 list 中的第一个秘钥加密、加文件头、复制到本类型的文件夹（newpath），成功后删除原文件。
 * fileSize 为秘钥数（EncryptSelectedFiles）。pathList、imgUrl 是调用处的局部变量，这里不读。
 */
suspend fun encodeFileKds(
    activity: FileDetailsActivity,
    pathList: ArrayList<SubmitFileKdRelationRequestBean>,
    list: List<SubmitFileKdRelationRequestBean>,
    imgUrl: Any?,
    fileSize: Int
) {
    activity.newpath = ""
    // The trailing () calls invoke on the new object at once; the object itself is not kept.
    EncryptSelectedFiles(activity, mutableListOf(), list, Ref.ObjectRef(), fileSize)()
}
