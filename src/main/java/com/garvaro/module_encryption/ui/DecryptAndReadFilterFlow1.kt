/*
 * Wraps an upstream flow of DecryptFileBean items so each item's file at path is decrypted into
 * its toFileTempEncrypt file before the item is passed on. Decryption runs inside emit, so the
 * upstream waits for each item to finish, with DecryptResultProgress reporting to the fragment,
 * before sending the next. Items whose decryption returns false are not emitted: the dialog shows
 * the failure message, the temp output is removed and the fragment's decodeCallback gets null.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.secretkey.CryptoUtils
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class DecryptAndReadFilterFlow1(
    private val upstream: Flow<DecryptFileBean>,
    private val cacheData: Ref.ObjectRef<MutableList<DecryptFileBean>>,
    private val fragment: EncryptedFragment,
    private val selectItems: List<DecryptFileBean>,
) : Flow<DecryptFileBean> {
    override suspend fun collect(collector: FlowCollector<DecryptFileBean>) =
        upstream.collect(object : FlowCollector<DecryptFileBean> {
            override suspend fun emit(value: DecryptFileBean) {
                // The key is null when the bean has no fileKdRelationRequestBean; the boolean
                // result alone decides which branch below runs.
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
                    // The temp output is removed before decodeCallback so the fragment is told of
                    // the failure only after the partial file is handled.
                    FolderUtil.delete(fragment.context, value.toFileTempEncrypt)
                    fragment.decodeCallback(value, null)
                }
                if (fileDecryption) {
                    collector.emit(value)
                }
            }
        })
}
