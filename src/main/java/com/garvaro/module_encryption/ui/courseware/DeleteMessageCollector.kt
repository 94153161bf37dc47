/*
 * Stores each incoming item in cacheData, then calls FolderUtil.deleteMessage2Test with the item's
 * absolute file path and its path. Items for which that call returns true are forwarded. Others
 * fail the dialog, have their temp file deleted and are reported to the fragment.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class DeleteMessageCollector(private val collector: FlowCollector<DecryptFileBean>, private val cacheData: Ref.ObjectRef<DecryptFileBean>, private val fragment: CoursewareFragment,private val selectItems: MutableList<DecryptFileBean>,private val indexEncryption: Ref.IntRef) :
    FlowCollector<DecryptFileBean> {

    override suspend fun emit(value: DecryptFileBean) {
        // This is set before the call, so cacheData holds the latest item even when this step
        // fails. requireActivity throws if the fragment is detached.
        cacheData.element = value
        val deleteMessage = FolderUtil.deleteMessage2Test(fragment.requireActivity(),value.beanFile?.absolutePath, value.path, DeleteResultCallback(fragment,selectItems,indexEncryption))
        if (!deleteMessage) {
            InfoDialog.upProgressdialogUtils("1.00", 2, "解密失败")
            LogUtil.e("1111111111111111")
            FolderUtil.delete(fragment.context, value.toFileTempEncrypt)
            fragment.decodeCallback(value,true)
        }
        if(deleteMessage){
            collector.emit(value)
        }
    }
}
