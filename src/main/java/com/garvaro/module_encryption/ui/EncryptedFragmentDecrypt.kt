/*
 * Ending handlers for a decryption flow. On error they close the dialog, show the failure state,
 * delete the cached temporary file and log the message. On completion they close the dialog later,
 * and neither uses its collector.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.utils.Logger
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

suspend fun EncryptedFragment.handleDecryptError(collector: FlowCollector<DecryptFileBean>, e: Throwable, cacheData: Ref.ObjectRef<DecryptFileBean?>) {
    InfoDialog.dismiss()
    InfoDialog.updateState("1.00", 2, "解密失败")
    // If cacheData holds no bean, a null path is passed.
    FolderUtil.delete(requireActivity(), cacheData.element?.toFileTempEncrypt)

    Logger.errorDefault(e.message.toString())
}

suspend fun EncryptedFragment.onDecryptCompleted(collector: FlowCollector<DecryptFileBean>, e: Throwable?) {
    // The dismissal is queued on the root view and runs 1000 ms later, after this function has
    // already returned.
    mBinding.root.postDelayed({ dismissDialog() }, 1000)
}

private fun dismissDialog() {
    InfoDialog.dismiss()
}
