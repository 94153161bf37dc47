/*
 * Builds the completion handler for the decryption flow. On failure it dismisses the dialog,
 * deletes the cached bean's temporary encrypted file and logs the message. In either case, a
 * non-empty output path is then passed to the listener.
 */
package com.garvaro.module_encryption.ui

import android.content.Context
import android.text.TextUtils
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.utils.Logger
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlinx.coroutines.flow.FlowCollector
import listener.OutputPathListener

/**
 * 解密异常处理器
 */
fun DecryptErrorHandler(
    getContext: () -> Context,
    cacheData: () -> DecryptFileBean?,
    getOutputPath: () -> String?,
    getOutputPathListener: () -> OutputPathListener?
): suspend FlowCollector<DecryptFileBean>.(Throwable?) -> Unit = { cause ->
    if (cause != null) {
        InfoDialog.dismiss()
        FolderUtil.deleteFile(getContext(), cacheData()?.toFileTempEncrypt)
        Logger.errorDefault(cause.message.toString())
    }
    if (!TextUtils.isEmpty(getOutputPath())) {
        // The output path is read a second time here, so the !! relies on the provider still
        // returning the non-empty value it returned in the check above.
        getOutputPathListener()?.onOutputPath(getOutputPath()!!)
    }
}
