/*
 * Sits upstream of another collector. For each bean it decrypts the file at its path and forwards
 * the bean downstream only when decryption reports success. On failure it marks the dialog failed,
 * deletes the partial temp file and records the bean through decodeCallback. cacheData is set
 * before decryption so an error handler can find the file being processed. Throwing from the
 * progress listener is how a stop request or emptied selection aborts a file midway.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class FilteredDecryptCollector(
    private val collector: FlowCollector<DecryptFileBean>,
    private val cacheData: Ref.ObjectRef<DecryptFileBean>,
    private val fragment: EncryptedFragment,
    private val selectItems: List<DecryptFileBean>
) : FlowCollector<DecryptFileBean> {
    override suspend fun emit(value: DecryptFileBean) {
        //记录当前处理的文件,出错时用于删除临时文件
        cacheData.element = value
        // The boolean result alone decides which of the two branches below runs.
        val updateMessage2Test =
            FolderUtil.deleteMessage2Test(
                fragment.requireActivity(),
                value.beanFile?.absolutePath,
                value.path,
                object : FolderUtil.onprogress {
                    override fun onprogress(s: String) {
                        if (fragment.isStop) {
                            fragment.isStop = false
                            throw Exception("线程被中断")
                        }
                        // Unlike the stop-flag branch above, an emptied selection throws without
                        // changing isStop.
                        if (selectItems.size == 0) {
                            throw Exception("线程被中断")
                        }
                        InfoDialog.updateState(
                            s,
                            0,
                            "正在解密中(${fragment.indexEncryption + 1}/${selectItems.size})"
                        )
                    }
                },
            )
        if (!updateMessage2Test) {
            //解密失败:1.解密窗口UI:解密失败 2.删除解密到一半的文件
            InfoDialog.updateState("1.00", 2, "解密失败")
//                    把异常文件删掉
            LogUtil.e("1111111111111111")
            FolderUtil.delete(fragment.context,value.toFileTempEncrypt )
            //加入回调表
            fragment.decodeCallback(value, null)
        }
        // Failed files are never emitted, so a downstream DecryptCollector does not advance
        // indexEncryption for them.
        if (updateMessage2Test) {
            //解密成功,继续向下游发射
            collector.emit(value)
        }
    }
}
