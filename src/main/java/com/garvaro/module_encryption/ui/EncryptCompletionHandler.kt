/*
 * Completion handler for an encryption flow that does the same cleanup as onEncryptCatch, but only
 * when the flow ended with an exception. When e is null, for a normal completion, it does nothing.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.utils.Constant
import com.garlator.lib_base.utils.Logger
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlin.jvm.internal.Ref

internal fun FileDetailsActivity.onEncryptCompletion(
    cacheData: Ref.ObjectRef<FileEntity?>,
    e: Throwable?
) {
    e?.let {
        InfoDialog.dismiss()
        FolderUtil.delete(
            appContext,
            FileManager.ENCYPT + "/" + cacheData.element?.name + Constant.IMAGE_SUFFIX
        )
        updateFileItem(cacheData.element!!, false)
        Logger.errorDefault(it.message.toString())
    }
}
