/*
 * Decrypts each item's file with its key into toFileTempEncrypt and reports progress through
 * DecryptProgressListener. Only items that decrypted are forwarded downstream. On failure it marks
 * the dialog failed, deletes the temp output and reports the item to the fragment.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.secretkey.CryptoUtils
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class DecryptionCollector(
    private val collector: FlowCollector<DecryptFileBean>,
    private val fragment: CoursewareFragment,
    private val selectItems: MutableList<DecryptFileBean>,
    private val indexEncryption: Ref.IntRef
) : FlowCollector<DecryptFileBean> {

    override suspend fun emit(value: DecryptFileBean) {

        /***解密**/
        val decrypted = CryptoUtils.decryptFile(
            value.fileKdRelationRequestBean?.secretKey, value.path,
            value.toFileTempEncrypt,DecryptProgressListener(fragment,selectItems,indexEncryption)
        )
        if (!decrypted) {
            LogUtil.e("2222222222222222222222")
            InfoDialog.updateState("1.00", 2, "解密失败")
            // Deleting the output target keeps a failed item from leaving a partial file behind.
            // decodeCallback then receives true for this item.
            FolderUtil.delete(fragment.context, value.toFileTempEncrypt)
            fragment.decodeCallback(value,true)
        }
        if(decrypted){
            collector.emit(value)
        }
    }
}
