package com.garvaro.module_encryption.ui

import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.utils.Logger
import com.garlator.lib_base.utils.Constant
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlin.jvm.internal.Ref

internal fun UnEncryptedFragment.handleFlowError(cacheData: Ref.ObjectRef<FileEntity?>, e1: Throwable) {
    InfoDialog.dismiss()
    // With no cached entity, the path contains the text "null". The !! below then throws before
    // anything is logged.
    FolderUtil.delete(
        context, FileManager.ENCYPT + "/" + cacheData.element?.name
                + Constant.IMAGE_SUFFIX
    )
    encodeCallback(cacheData.element!!, false)
    Logger.errorDefault(e1.message.toString())
}
