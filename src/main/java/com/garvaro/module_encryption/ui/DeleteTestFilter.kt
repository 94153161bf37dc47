/*
 * Flow stage that records each incoming bean in the shared cacheData holder, then runs
 * FolderUtil.deleteMessage2Test on the bean's file and path, reporting through a
 * FileDetailsActivityDeleteResultProgress. On failure it removes the temp file, shows failure in
 * the dialog and calls decodeCallback with false. Only successful beans are emitted.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

//删除临时文件的流
class DeleteTestFilter(
    private val flow: Flow<DecryptFileBean>,
    private val cacheData: Ref.ObjectRef<DecryptFileBean?>,
    private val activity: FileDetailsActivity,
    private val selectItems: MutableList<DecryptFileBean>
) : Flow<DecryptFileBean> {
    override suspend fun collect(collector: FlowCollector<DecryptFileBean>) {
        flow.collect(object : FlowCollector<DecryptFileBean> {
            override suspend fun emit(value: DecryptFileBean) {
                // The bean is stored before the delete call, so the holder names the latest bean
                // even when that bean fails here.
                cacheData.element = value
                var result = FolderUtil.deleteMessage2Test(activity, value.beanFile?.absolutePath, value.path, FileDetailsActivityDeleteResultProgress(activity, selectItems))
                if (!result){
                    InfoDialog.updateState("1.00", 2, "解密失败")
                    LogUtil.e("1111111111111111")
                    FolderUtil.delete(activity, value.toFileTempEncrypt)
                    activity.decodeCallback(value, false)
                }
                if (result) {
                    collector.emit(value)
                }
            }
        })
    }
}
