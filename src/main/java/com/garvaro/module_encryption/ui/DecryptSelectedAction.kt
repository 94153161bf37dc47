/*
 * Gathers the files to decrypt from the fragment's adapter, either the row at currentPosition or
 * every selected row, and attaches to each the key relation stored in map under its fileId. Files
 * with no relation are named in one toast and left out. The rest pass through a flow that records
 * each fileId in the shared cacheData, posts a FAILED or SUCCESS bean under "requestKey_00", and
 * hands the whole list to fragment.onSuccess. The progress dialog is dismissed once the flow
 * completes.
 */
package com.garvaro.module_encryption.ui

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.setFragmentResult
import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.garlator.lib_base.widgets.dialog.InfoDialog
import com.hjq.toast.Toaster
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import java.io.File

class DecryptSelectedAction(
    private val fragment: EncryptedFragment,
    private val selectItems: MutableList<DecryptFileBean>,
    private val map: MutableMap<String, SubmitFileKdRelationRequestBean>,
    private val cacheData: Ref.ObjectRef<DecryptFileBean>
) {
    // Collects the files to decrypt, keeps those with a key relation and runs the decryption flow
    suspend operator fun invoke() {
        if (!InfoDialog.isShowing()) {
            InfoDialog.dismiss()
            InfoDialog.showDialog(fragment.activity, "解密中...", null)
        }
        // When select-all is off and a position is set, only that row of the adapter snapshot is
        // used, and its entry must be non-null.
        if (!fragment.isAllSelected && fragment.currentPosition != -1) {
            val dataBean = DecryptFileBean()
            dataBean.fileId = fragment.adapter.snapshot()[fragment.currentPosition]!!.fileId
            dataBean.originalPath = fragment.adapter.snapshot()[fragment.currentPosition]!!.path
            selectItems.add(dataBean)
        } else {
            // Otherwise every non-null selected row is copied, in snapshot order.
            fragment.adapter.snapshot().asFlow()
                // 第一步：过滤掉 null 项和未选中的项
                .filter { item ->
                    item != null && item.isSelected
                }
                // 第二步：将每个非 null 且已选中的项收集到 selectItems 列表
                .collect { item ->
                    val dataBean = DecryptFileBean()
                    dataBean.fileId = item!!.fileId
                    dataBean.originalPath = item.path
                    selectItems.add(dataBean)
                }
        }
        val dataList: MutableList<DecryptFileBean> = mutableListOf()
        val stringBuffer = StringBuffer()
        var failed = false
        selectItems.forEach {
            // Example: with A and B selected and only A in map, A goes to dataList with its
            // relation, and one line naming B's file is added to the message.
            if (map[it.fileId] != null) {
                val fileKdRelationRequestBean = map[it.fileId]
                it.fileKdRelationRequestBean = fileKdRelationRequestBean
                dataList.add(it)
            } else {
                stringBuffer.append("名称为：" + it.originalPath?.let { path -> File(path).name } + "的文件因没有权限，无法解密，请重新选择！\n")
            }
        }
        Toaster.show(stringBuffer.toString())
        dataList.asFlow()
            // 过滤掉没有授权信息的项
            .filter { it.fileKdRelationRequestBean != null }
            .map { it ->
                cacheData.element = DecryptFileBean()
                // cacheData is replaced for each item, so with items A then B the posted bean
                // carries B's fileId.
                cacheData.element!!.fileId = it.fileId
                "ASSET_LEDGER"
            }
            .filter { cacheData.element != null }
            .onEach { eventTag ->
                Log.d("FILE_COLLECTOR", eventTag)
            }
            // 异常处理
            .catch { exception ->
                // 发生异常时的处理
                InfoDialog.dismiss()
                Toaster.show("解密失败")
                // This flag is needed because catch swallows the exception, so onCompletion below
                // sees a normal end and must be told not to post SUCCESS.
                failed = true
                cacheData.element!!.isSuccess = DecryptTaskStatus.FAILED
                fragment.setFragmentResult(
                    "requestKey_00",
                    Bundle().apply { putParcelable("bean", cacheData.element) }
                )
            }
            // 指定上游（生成标识的流程）在 IO 线程的协程中执行
            .flowOn(Dispatchers.IO)
            // 完成时的回调（无论成功还是失败都会执行）
            .onCompletion { cause ->
                InfoDialog.dismiss()
                // A non-null cause comes from cancellation or from an exception this catch does
                // not see, such as one thrown in collect.
                if (failed || cause != null) return@onCompletion
                // onCompletion runs after both normal and exceptional completion; it posts SUCCESS
                // under the same key only when the catch block has not posted FAILED.
                cacheData.element!!.isSuccess = DecryptTaskStatus.SUCCESS
                fragment.setFragmentResult(
                    requestKey = "requestKey_00",
                    result = Bundle().apply {
                        putParcelable("bean", cacheData.element!!)
                    }
                )
            }
            // 指定下游（唯一消费数据的流程）在主线程的协程中执行
            .flowOn(Dispatchers.Main)
            .collect { eventTag ->
                fragment.onSuccess(
                    params = mapOf(
                        "recordObj" to dataList,
                    ),
                    errorBlock = {
                        InfoDialog.dismiss()
                    }
                ) {
                    // The success block reloads the adapter's data and closes the dialog.
                    fragment.adapter.refresh()
                    InfoDialog.dismiss()
                }
            }
    }
}
