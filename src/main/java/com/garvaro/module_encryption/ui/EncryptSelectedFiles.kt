package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.widgets.dialog.InfoDialog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip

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
    // The current file is appended as selected; a path containing "epf" gets 1, others 0.
    selectItems.add(FileEntity(File(activity.paths[activity.currentIndex]).name,
        activity.paths[activity.currentIndex], "0", true,
        if (activity.paths[activity.currentIndex].contains("epf")) 1 else 0))
    // zip pairs items by position; items past the end of the shorter flow are dropped.
    val selectedFiles = selectItems.asFlow()
        .selectedFilter()
        .zip(relations.asFlow(), RelationZipTransform())

    /*执行加密*/
    selectedFiles.cacheFilter(cacheData, activity, encryptionSize)
        .encryptFilter(activity, encryptionSize).onEach(
            OnEachAction(activity))
        .catch(CatchAction(activity, cacheData)).flowOn(Dispatchers.Default).onCompletion(CompletionAction(activity, cacheData))
        .flowOn(Dispatchers.Main).collect(EncryptedEntityCollector(activity, encryptionSize)
    )
}
