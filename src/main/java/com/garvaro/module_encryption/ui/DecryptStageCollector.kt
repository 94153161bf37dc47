/*
 * Decrypts each bean's file at path into toFileTempEncrypt with the bean's secret key, reporting
 * progress through a listener tied to the fragment and selection. Only successful decryptions go
 * downstream; failures are cleaned up and reported instead.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.secretkey.CryptoUtils
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlinx.coroutines.flow.FlowCollector

class DecryptStageCollector(
    private val collector: FlowCollector<DecryptFileBean>,
    private val fragment: EncryptedFragment,
    private val selectData: List<*>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val decryptFileBean = value as DecryptFileBean
        // When fileKdRelationRequestBean is null, a null key is passed.
        val fileDecryption = CryptoUtils.decryptFile(
            decryptFileBean.fileKdRelationRequestBean?.secretKey,
            decryptFileBean.path,
            decryptFileBean.toFileTempEncrypt,
            DecryptProgressListener(fragment, selectData)
        )
        if (!fileDecryption) {
            LogUtil.e("2222222222222222222222")
            // 解密失败处理逻辑，继续下一个文件的解密
            InfoDialog.updateState("1.00", 2, "解密失败")
            // Deletes the temp target so the output of a failed decryption is not kept.
            FolderUtil.delete(fragment.context,decryptFileBean.toFileTempEncrypt)
            fragment.decodeCallback(decryptFileBean,false)
        }
        if (fileDecryption) {
            collector.emit(decryptFileBean)
        }
    }
}
