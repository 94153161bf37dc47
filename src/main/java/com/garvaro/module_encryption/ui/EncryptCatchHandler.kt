/*
 * Error path for an encryption flow: closes the dialog, deletes the cached entity's image under
 * the ENCYPT folder, marks its list item as not encrypted, and logs the message.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.utils.Constant
import com.garlator.lib_base.utils.Logger
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlin.jvm.internal.Ref

internal fun FileDetailsActivity.onEncryptCatch(
    cacheData: Ref.ObjectRef<FileEntity?>,
    e: Throwable
) {
    InfoDialog.dismiss()
    FolderUtil.delete(
        appContext,
        FileManager.ENCYPT + "/" + cacheData.element?.name + Constant.IMAGE_SUFFIX
    )
    // cacheData.element must be set by now; a null element throws here.
    updateFileItem(cacheData.element!!, false)
    Logger.errorDefault(e.message.toString())
}
