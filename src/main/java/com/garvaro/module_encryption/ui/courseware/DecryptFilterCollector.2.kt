package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.secretkey.CryptoUtils
import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * 过滤收集器：对 Any?（实际为 DecryptFileBean）执行解密，成功后 emit 下游。
 * 封装 collector.filter { ... } 的内部逻辑。
 */
class DecryptFilterCollector(
    private val collector: FlowCollector<Any?>,
    private val fragment: HomeCoursewareItemFragment,
    private val list: List<DecryptFileBean>,
    private val count: Ref.IntRef
) : FlowCollector<Any?> {

    /**
     * The cast throws for anything other than a DecryptFileBean. On failure the temp output is
     * removed and the failure handled. Only successfully decrypted beans reach the downstream
     * collector.
     */
    override suspend fun emit(value: Any?) {
        val bean = value as DecryptFileBean
        val fileKey = bean.fileKdRelationRequestBean?.secretKey
        val file = bean.beanFile?.absolutePath
        val fileEncrypt = bean.toFileTempEncrypt
        // The key and the two paths may be null. The progress listener may throw to stop
        // decryption midway.
        val decrypted = CryptoUtils.decryptFile(fileKey, file, fileEncrypt, DecryptProgressListener(fragment, list, count))
        if (!decrypted) {
            LogUtil.error("2222222222222222222222")
            InfoDialog.updateState("1.00", 2, "解密失败")
            ctx_removeTempFile(bean.toFileTempEncrypt)
            fragment.handleDecryptFailure(bean, true)
        }
        // decrypted 为 true 时 emit 到下游，false 时丢弃（模拟 filter）
        if (decrypted) {
            collector.emit(value)
        }
    }

    private fun ctx_removeTempFile(path: String?) {
        FolderUtil.delete(fragment.context, path)
    }
}
