package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.garlator.lib_base.secretkey.FolderUtil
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
 * 解密选中的文件
 * 只处理在 map 中有密钥关联信息的文件，按 flow 流式解密
 */
suspend fun FileDetailsActivity.decryptSelectedItems(
    selectItems: MutableList<DecryptFileBean>,
    map: Map<String, SubmitFileKdRelationRequestBean>,
    cacheData: Ref.ObjectRef<DecryptFileBean?>
) {
    // Opens the progress dialog only when none is showing; dismiss first clears any leftover
    // dialog.
    if (!InfoDialog.isShowing()) {
        InfoDialog.dismiss()
        InfoDialog.showDialog(this, "解密中...", null)
    }
    // 把当前文件补充到 selectItems
    val path = File(mPathList!![mposition]).name
    val realPath= mPathList!![mposition]
    val isEpf = mPathList!![mposition]!!.endsWith("epf")
    val fileId = FolderUtil.getFileIdByEncryptionFile(File(mPathList!![mposition]))
    // The file shown at mposition is appended so it is decrypted along with the selection;
    // mPathList and its entry at mposition must be non-null.
    selectItems.add(dataConversion(FileEntity(path, realPath, "0", true, if (isEpf) 1 else 0, fileId = fileId)))
    // Beans whose fileId has no entry in map are dropped. Kept beans get the relation set in
    // place, so the entries in selectItems change too.
    val flowItems = selectItems.mapNotNull { bean -> map[bean.fileId]?.let { bean.also { b -> b.fileKdRelationRequestBean = it } } }.toMutableList()
    // Operators before the first flowOn run on IO, onCompletion runs on Main, and collect runs in
    // the caller's context.
    // The stages strip the header into ENCYPT (DeleteTestFilter), decrypt (DecryptFilter) and copy
    // the plain file back into the folder (CopyFilter, newpath).
    CopyFilter(DecryptFilter(DeleteTestFilter(flowItems.asFlow(), cacheData, this, flowItems), this, flowItems), this, flowItems)
        .onEach { deleteDecryptedFiles(it) }
        .catch { decryptFailure(it, cacheData) }
        .flowOn(Dispatchers.IO)
        .onCompletion { decryptComplete(it, cacheData) }
        .flowOn(Dispatchers.Main)
        .collect(FileDetailsActivityDecryptCollector(this, flowItems))
}
