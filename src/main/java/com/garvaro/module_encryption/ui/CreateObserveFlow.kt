/*
 * Runs one encryption pass for a UnEncryptedFragment: it opens the progress dialog, gathers the
 * entries to handle, then copies each one to its target folder through a single flow. Single-item
 * mode applies when isAloneEncryption is set or mPosition is not -1, and the catch and completion
 * stages reset mPosition to -1 in that mode. cacheData holds the latest entry to reach the copy
 * stages, so the error and completion handlers can act on it.
 */
package com.garvaro.module_encryption.ui

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.Constant
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.widgets.dialog.InfoDialog
import com.garlator.lib_base.widgets.dialog.LoadingDialog
import java.io.File
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * 从 `UnEncryptedFragment.createObserve` 转换而来的顶层流处理逻辑。
 *
 * @param selectItems 需要处理的文件条目
 * @param it 对应的加密关系请求数据
 * @param cacheData 缓存数据引用
 * @param encryptionSize 加密总数量
 */
suspend fun UnEncryptedFragment.createObserveFlow(
    selectItems: MutableList<FileEntity>,
    it: MutableList<SubmitFileKdRelationRequestBean>,
    cacheData: Ref.ObjectRef<FileEntity?>,
    encryptionSize: Int
) {
    if (!InfoDialog.findIsShow()) {
        InfoDialog.dismiss()
        InfoDialog.ShowprogressdialogUtils(activity, "加密中...", null)
    }

    if (isAloneEncryption || mPosition != -1) {
        // Single-item mode adds only the entry at mPosition, which must be non-null; the
        // isSelected filter below still drops it if it is unselected.
        val item = adapter.snapshot()[mPosition]
        selectItems.add(item!!)
    } else {
        // Otherwise every selected entry of the adapter snapshot is added in snapshot order, and a
        // null entry throws.
        adapter.snapshot().asFlow()
            .filter { fileEntity -> fileEntity!!.isSelected }
            .flowOn(Dispatchers.Default)
            .collect {
                selectItems.add(it!!)
            }
    }

    // The first flowOn runs the filters, the copy, onEach and catch on Dispatchers.Default, the
    // second runs onCompletion on Main, and collect runs in the caller's context.
    selectItems.asFlow()
        .filter { it.isSelected }
        .zip(it.asFlow()) { fileEntity, _ -> fileEntity }
        .filter { fileEntity ->
            cacheData.element = fileEntity
            fileEntity.isSelected
        }
        .filter { fileEntity -> !TextUtils.isEmpty(fileEntity.id) }
        .filter { fileEntity ->
            newpath = File(
                "${FileManager.getPath(mType)}/${FileUtils.getFolderName(mType)}",
                FileUtils.getFileName(
                    "${FileManager.ENCYPT}/${fileEntity.name}${Constant.IMAGE_SUFFIX}"
                )
            ).absolutePath
            var percentage = ""
            // A copy that fails or never reached "1.00" counts as failed, and the partial
            // target file is deleted.
            val copied = FileUtils.copyFileAndDeleteOldFileTest(
                    "${FileManager.ENCYPT}/${fileEntity.name}${Constant.IMAGE_SUFFIX}",
                    newpath,
                    "",
                    object : FolderUtil.onprogress {
                        override fun onProcess(progress: Double) {
                            val format = DecimalFormat("0.00")
                            // Progress below 1.0 is shown with two decimals, so 0.456 shows as
                            // 0.46, and anything at or above 1.0 is pinned to 1.00.
                            percentage = if (progress < 1.0) {
                                format.format(progress)
                            } else {
                                "1.00"
                            }
                            InfoDialog.updateState(
                                percentage,
                                2, "加密中"
                            )
                        }

                        override fun onError(e: Exception) {
                            ToastUtils.showShort(e.message)
                        }
                    }, object : FolderUtil.changeName {
                        override fun onNameCallback(newName: String) {
                            // 文件被重命名后同步目标路径
                            newpath = File(File(newpath).parent, newName).absolutePath
                        }
                    })
            if (!copied || percentage != "1.00") {
                FolderUtil.delete(context, newpath)
                InfoDialog.updateState(
                    "1.00",
                    2, "加密失败"
                )
            }
            // Only entries whose copy returned true and reached 1.00 go on to the view-model
            // update and the collector.
            copied && percentage == "1.00"
        }
        .onEach { fileEntity ->
            fileEntity.id?.let { id -> mEncodeViewModel.updateItemById(false, id) }
        }
        .catch {
            // catch handles exceptions from every stage above it; the remaining entries are then
            // skipped, and onCompletion still runs afterwards.
            ToastUtils.showShort(it.message)
            if (isAloneEncryption || mPosition != -1) {
                mPosition = -1
                LoadingDialog.dismissDialog()
                return@catch
            }
            delay(100)
            InfoDialog.dismissDialog3()
            InfoDialog.updateState(
                "1.00",
                2, "加密失败"
            )
            cacheData.element!!.isSelected = false
            cacheData.element?.id?.let { id -> mEncodeViewModel.updateItemById(false, id) }
        }.flowOn(Dispatchers.Default)
        .onCompletion {
            // onCompletion runs after normal completion and also after catch; in single-item mode
            // it only resets mPosition and closes the loading dialog.
            if (isAloneEncryption || mPosition != -1) {
                mPosition = -1
                LoadingDialog.dismissDialog()
                return@onCompletion
            }
            cacheData.element?.id?.let { id -> mEncodeViewModel.updateItemById(false, id) }
            mEncodeViewModel.run {
                clearSelectFiles()
                onClear(cacheData.element)
            }
            lifecycleScope.launch {
                // The progress dialog closes 5 seconds later on lifecycleScope, so this delayed
                // close is cancelled if the lifecycle is destroyed first.
                delay(5000)
                InfoDialog.dismissDialog3()
            }
            onSelected.setSelectStatus(1)
        }.flowOn(Dispatchers.Main)
        .collect {
            // Runs once for each entry that passed every stage, so three successful copies show
            // the success toast three times.
            enable(true)
            ToastUtils.showShort("加密成功")
        }
}
