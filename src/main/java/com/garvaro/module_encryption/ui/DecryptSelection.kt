/*
 * Adds the file currently shown (pathList[mCurSample]) to the selected items and keeps only those
 * whose fileId has a kd relation. It then runs them through DecryptFileFilterFlow while a progress
 * dialog is open. Per-item and error handling run on the IO dispatcher, completion handling on
 * Main, and DecryptResultCollector receives each emitted result. cacheData is shared by the flow
 * and the error and completion handlers.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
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

internal suspend fun FileDetailsActivity.collectDecryptSelection(
    selectItems: MutableList<DecryptFileBean>,
    kdRelations: Map<String, SubmitFileKdRelationRequestBean>,
    cacheData: Ref.ObjectRef<DecryptFileBean>
) {
    // A new dialog is opened only when none is visible, so an already open one is kept.
    if (!InfoDialog.isShowing()) {
        InfoDialog.dismiss()
        InfoDialog.showDialog(this, "解密中...", null)
    }
    // The current file enters as a local entry with size "0"; isEncryptFile is 1 when its name ends
    // with an encrypted suffix (.epf, .iepf, .epf..bin).
    val fileEntity =
        FileEntity(
            name = File(pathList[mCurSample]).name,
            path = pathList[mCurSample],
            size = "0",
            isLocalFile = true,
            isEncryptFile = if (FileUtils.isEncryptionFile(pathList[mCurSample])) 1 else 0,
            fileDigest = FolderUtil.getFileIdByEncryptionFile(File(pathList[mCurSample]))
        )
    // The current file is appended after the caller's items, so it is the last candidate;
    // selectItems itself is changed.
    selectItems.add(fileEntity.toDecryptBean())
    // Only items that have a kd relation are decrypted
    val finalPathList = mutableListOf<DecryptFileBean>()
    for (item in selectItems) {
        // Items without a matching relation are dropped silently; if none match, the flow runs
        // over an empty list.
        if (kdRelations[item.fileId] != null) {
            item.fileKdRelationRequestBean = kdRelations[item.fileId]
            finalPathList.add(item)
        }
    }
    // The first flowOn moves the upstream, onEach and catch to IO; the second puts onCompletion on
    // Main, while collect runs in the caller's context.
    DecryptFileFilterFlow(finalPathList.asFlow(), cacheData, this, finalPathList)
        .onEach {
            decryptOnEach()
        }.catch { e ->
            decryptOnError(cacheData)
        }.flowOn(Dispatchers.IO)
        .onCompletion { e ->
            decryptOnCompletion(cacheData)
        }.flowOn(Dispatchers.Main)
        .collect(DecryptResultCollector(this, finalPathList))
}
