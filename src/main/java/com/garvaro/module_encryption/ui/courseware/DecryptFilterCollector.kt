/*
 * Decrypts each element of a flow and forwards only the successes downstream. Each element's
 * secret key, source path and temporary target go to CryptoUtils.decryptFile. A
 * DecryptProgressListener that shares the pipeline's counter reports the progress.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.secretkey.CryptoUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class DecryptFilterCollector(
    private val collector: FlowCollector<DecryptFileBean>,
    private val fragment: CoursewareFragment,
    private val files: List<DecryptFileBean>,
    private val counter: Ref.IntRef,
) : FlowCollector<DecryptFileBean> {

    override suspend fun emit(value: DecryptFileBean) {
        val decrypted =
            CryptoUtils.decryptFile(
                value.fileKdRelationRequestBean?.secretKey,
                value.beanFile?.absolutePath,
                value.toFileTempEncrypt,
                DecryptProgressListener(fragment, files, counter),
            )
        // A failed element is dropped: its partial temporary output is deleted and the fragment is
        // told through decodeCallback with true.
        if (!decrypted) {
            LogUtil.error("2222222222222222222222")
            InfoDialog.updateState("1.00", 2, "解密失败")

            FolderUtil.delete(fragment.context, value.toFileTempEncrypt)
            fragment.decodeCallback(value, true)
        }
        if (decrypted) {
            collector.emit(value)
        }
    }

}
