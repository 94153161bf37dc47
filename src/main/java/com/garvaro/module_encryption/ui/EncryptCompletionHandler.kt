package com.garvaro.module_encryption.ui

import crypto.CryptoConfig
import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.utils.AppConstants
import com.garlator.lib_base.utils.Logger
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlin.jvm.internal.Ref

/**
 * Acts only when e is non-null; a normal completion changes nothing.
 */
internal fun FileDetailsActivity.onEncryptCompletion(
    cacheData: Ref.ObjectRef<FileEntity?>,
    e: Throwable?
) {
    e?.let {
        InfoDialog.dismiss()
        CryptoConfig.setTargetPath(
            appContext,
            FileManager.ENCYPT + "/" + cacheData.element?.name + AppConstants.encryptedFileSuffix
        )
        // Needs cacheData.element to be set, as in onEncryptCatch.
        updateFileItem(cacheData.element!!, false)
        Logger.errorDefault(it.message.toString())
    }
}
