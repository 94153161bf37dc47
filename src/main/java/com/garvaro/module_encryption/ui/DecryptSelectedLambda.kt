/*
 * Gathers the files to decrypt, keeps those that have a key relation in map, and hands them one at
 * a time to the fragment's decryptExcute. Files come either from the item at mPosition or from
 * every selected adapter item. If the flow throws, only the cached item is resent through the view
 * model's decryptSelected, and the results are saved to the callbacks table. cacheData,
 * notForMerly, isMergeOperation and recordId are fragment state shared with other runs.
 */
package com.garvaro.module_encryption.ui

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.garlator.lib_base.db.DecryptionCallbacksBean
import com.garlator.lib_base.widgets.dialog.InfoDialog
import com.hjq.toast.Toaster
import java.io.File
import java.util.Collections
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DecryptSelectedLambda(
    private val fragment: EncryptedFragment,
    private val selectItems: MutableList<DecryptFileBean>,
    private val map: Map<String, SubmitFileKdRelationRequestBean>,
    private val cacheData: Ref.ObjectRef<DecryptFileBean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The dialog is dismissed and shown again only when the helper reports that none is
        // showing; a visible dialog is left as it is.
        if (!InfoDialog.findIsShow()) {
            InfoDialog.dismiss()
            //显示解密进度
            InfoDialog.ShowprogressdialogUtils(fragment.activity, "解密中...", null)
        }
        // Single-item mode: mPosition must index a non-null snapshot item, because the !! calls
        // throw otherwise.
        if (fragment.isAloneDecryption || fragment.mPosition != -1) {
            selectItems.add(DecryptFileBean().apply {
                fileId = fragment.adapter.snapshot()[fragment.mPosition]!!.fileId
                originalPath = fragment.adapter.snapshot()[fragment.mPosition]!!.path
            })
        } else {
            //将选择的数据加入待解密集合
            fragment.adapter.snapshot().asFlow()
                .filter {
                    return@filter it?.select == true
                }
                .collect {
                    selectItems.add(DecryptFileBean().apply {
                        fileId = it?.fileId
                        originalPath = it?.path
                    })
                }
        }
        //有解密权限的数据
        val dataSource: MutableList<DecryptFileBean> = Collections.synchronizedList(mutableListOf())
        // Collects one line for each file whose fileId has no entry in map.
        val message = StringBuffer()
        selectItems.forEach {
            // Three queued files with only two fileIds in map give two dataSource entries, each
            // with its relation attached, and one message line.
            if (map[it.fileId] != null) {
                it.run {
                    fileKdRelationRequestBean =
                        map[it?.fileId]
                }
                dataSource.add(it)
            } else {
                message.append("名称为：" + it.originalPath?.let { File(it).name } + "的文件因没有权限，无法解密，请重新选择！\n")
            }
        }


        Toaster.show(message.toString())
        var collected = false
        // Iterates a copy because collect removes from dataSource; a missing name defaults to the
        // path's last segment, so /a/x.pdf becomes x.pdf.
        dataSource.toList().asFlow()
            .filter { it.fileKdRelationRequestBean != null }
            .map { it.apply { name = name ?: originalPath?.let { path -> File(path).name } } }
            //过滤重复选择的数据
            .filter {
                // Skips the file that matches the last cached item unless notForMerly is set, so a
                // repeated run does not send it again.
                if (cacheData.element != null && !fragment.notForMerly) {
                    return@filter it.fileId != cacheData.element?.fileId
                } else {
                    return@filter true
                }
            }
            .filter { fragment.isAdded }
            .filter { dataSource.contains(it) }
            .onEach {
                // Remembers the item for the duplicate check and the catch retry, then clears
                // notForMerly so later items are checked.
                cacheData.element = it
                fragment.notForMerly = false
            }
            .catch {
                // Because of the flowOn(Dispatchers.IO) below, this handler and the operators
                // above it run on IO, and onCompletion runs on Main.
                InfoDialog.dismiss()

                // On an upstream failure, only the cached item is resent to decryptSelected, as a
                // one-element list.
                cacheData.element?.let {
                    val new=ArrayList<DecryptFileBean>()
                    new.add(it)
                    fragment.mViewModel.decryptSelected(new,
                        { bean, code ->
                            Toaster.show("解密成功")
                            fragment.recordId=bean.recordId
                            fragment.onDecircyptionSuccess()
                            if(fragment.isUploadTacticsCallbackLog){
                                fragment.lifecycleScope.launch {
                                    withContext(Dispatchers.Default){
                                        val data= DecryptionCallbacksBean(0,bean.recordId, mutableListOf(),
                                            fragment.userConfigure.decodeCallback2)
                                        App.decryptionDatabase.decryptionCallbacksDao().insert(data)
                                    }

                                }
                            }
                        }, { code, msg, errors, bean ->
                            fragment.lifecycleScope.launch {
                                withContext(Dispatchers.Default){

                                            val bean=
                                                DecryptionCallbacksBean(0,fragment.recordId, errors, fragment.userConfigure.decodeCallback2)

                                            App.decryptionDatabase.decryptionCallbacksDao().insert(bean)


                                }

                            }
                            Toaster.show(msg)
                        }, DecryptFileBean().apply {
                            originalPath = it.originalPath
                            name = it.name
                            fileId = it.fileId
                            insertTime = it.insertTime
                        })
                }
            }
            .flowOn(Dispatchers.IO)
            .onCompletion {
                //全部处理完成后清空缓存并关闭进度框
                if (fragment.isMergeOperation) {
                    // The cache and dialog are reset only once collect has flagged the batch as
                    // finished through isMergeOperation.
                    cacheData.element = null
                    InfoDialog.dismiss()
                }
            }
            .flowOn(Dispatchers.Main)
            .collect {
                collected = true
                // Drops every entry that shares the emitted item's originalPath, so duplicates of
                // one path leave together.
                dataSource.removeIf { dat ->

                   return@removeIf it.originalPath == dat.originalPath
                }
                if(dataSource.size==0){
                    fragment.isMergeOperation=true
                }
                // Runs the fragment's decryptExcute, if it is set, once for each emitted item.
                fragment.decryptExcute?.run()
            }
        // Nothing reached collect (empty selection, everything filtered, or fragment not added),
        // so cleanup happens here instead of in onCompletion.
        if (!collected) {
            cacheData.element = null
            InfoDialog.dismiss()
        }
    }
}
