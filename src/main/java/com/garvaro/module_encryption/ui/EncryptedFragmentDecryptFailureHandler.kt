/*
 * Error handler for a decryption flow: it closes the progress dialog, removes the temporary
 * encrypted file held in the shared cacheData reference and logs the error. Unlike the done
 * handler, it does not refresh the adapter or the UI.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog

import kotlin.jvm.internal.Ref

internal class EncryptedFragmentDecryptFailureHandler(
    private val fragment: EncryptedFragment,
    private val cacheData: Ref.ObjectRef<DecryptFileBean>,
) {
    suspend fun handle(e: Throwable) {
        InfoDialog.dismiss()
        FolderUtil.delete(fragment.context, cacheData.element?.toFileTempEncrypt)
        // A null message is logged as the text "null".
        LogUtil.e(e.message.toString())
    }
}
