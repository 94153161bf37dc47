/*
 * Handles a failed encryption: it closes the progress dialog, removes the partial output named
 * after the cached entity, reports that entity as failed and logs the message.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.Constant
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlin.jvm.internal.Ref

private suspend fun UnEncryptedFragment.onEncryptError(
    t: Throwable,
    cacheData: Ref.ObjectRef<FileEntity?>
) {
    InfoDialog.dismiss()
    FolderUtil.delete(
        context, FileManager.ENCYPT + "/" + cacheData.element?.name + Constant.IMAGE_SUFFIX
    )
    // Throws NullPointerException if no entity was cached before the failure.
    encodeCallback(cacheData.element!!, false)
    // A null message is logged as the text null.
    LogUtil.e(t.message.toString())
}
