package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.widgets.dialog.InfoDialog
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip

/**
 * What one encryption run of the details screen works on: the selected files (the current one is
 * appended), the keys returned for them, the entity last tried, and the number of keys.
 */
class EncryptSelectedFiles(
    val activity: FileDetailsActivity,
    val selectItems: MutableList<FileEntity>,
    val relations: List<SubmitFileKdRelationRequestBean>,
    val cacheData: Ref.ObjectRef<FileEntity>,
    val encryptionSize: Int
)

/**
 * 加密选中文件
 * 追加当前文件 → 过滤选中项并与关联数据配对 → 通过缓存结果过滤 → 执行加密
 */
suspend operator fun EncryptSelectedFiles.invoke() {
    // Skip showing when a dialog is already visible, so repeated calls do not stack dialogs.
    if (!InfoDialog.isShowing()) {
        InfoDialog.dismiss()
        InfoDialog.showDialog(activity, "加密中...", null)
    }
    // The current file is appended as selected; an encrypted suffix gets 1, others 0.
    selectItems.add(FileEntity(File(activity.mPathList[activity.mposition]).name,
        activity.mPathList[activity.mposition], "0", true,
        if (FileUtils.isEncryptionFile(activity.mPathList[activity.mposition])) 1 else 0))
    // zip pairs items by position; items past the end of the shorter flow are dropped.
    val selectedFiles = selectItems.asFlow()
        .filter { it.isSelect }
        .zip(relations.asFlow()) { entity, relation -> entity.attachKdRelation(relation) }

    /*执行加密*/
    // Encrypted into ENCYPT (EncryptFilterFlow), given the header (HeaderFilterFlow) and copied into
    // the type's folder (EncryptFileFilterFlow, newpath); the plain file then goes.
    EncryptFileFilterFlow(HeaderFilterFlow(EncryptFilterFlow(selectedFiles, cacheData, activity, encryptionSize), activity, encryptionSize), activity, encryptionSize)
        .onEach { activity.deleteEncryptedFile(it) }
        .catch { activity.handleDecryptFailure(cacheData, it) }.flowOn(Dispatchers.Default).onCompletion { activity.handleDecryptCompletion(cacheData, it) }
        .flowOn(Dispatchers.Main).collect(EncryptFlowCollector(activity, encryptionSize)
    )
}
