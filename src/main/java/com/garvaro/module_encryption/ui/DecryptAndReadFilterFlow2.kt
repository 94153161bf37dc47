/*
 * Decrypts each upstream DecryptFileBean from path into toFileTempEncrypt, with
 * DecryptResultProgress reporting to the fragment, and emits only items whose decryption returns
 * true. On failure the dialog shows the failure message, the temp output is removed and
 * decodeCallback receives null for that item.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.secretkey.CryptoUtils
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DecryptAndReadFilterFlow2(
    private val upstream: Flow<DecryptFileBean>,
    private val fragment: EncryptedFragment,
    private val selectItems: List<DecryptFileBean>,
) : Flow<DecryptFileBean> {
    override suspend fun collect(collector: FlowCollector<DecryptFileBean>) =
        upstream.collect(object : FlowCollector<DecryptFileBean> {
            override suspend fun emit(value: DecryptFileBean) {
                // Runs inside emit, so items are decrypted one at a time in upstream order.
                val fileDecryption = CryptoUtils.decryptFile(
                    value.fileKdRelationRequestBean?.secretKey,
                    value.path, value.toFileTempEncrypt, DecryptResultProgress(fragment,
                        selectItems)
                )
                if (!fileDecryption) {
                    LogUtil.e("2222222222222222222222")
                    InfoDialog.updateState("1.00",
                        2,
                        "解密失败")
                    FolderUtil.delete(fragment.context, value.toFileTempEncrypt)
                    fragment.decodeCallback(value, null)
                }
                // Exactly one of the two branches runs for each item, since both test the same
                // boolean.
                if (fileDecryption) {
                    collector.emit(value)
                }
            }
        })
}
