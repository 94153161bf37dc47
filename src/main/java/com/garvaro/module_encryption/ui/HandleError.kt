package com.garvaro.module_encryption.ui

import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.utils.Logger
import com.garlator.lib_base.utils.Constant
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlin.jvm.internal.Ref

internal fun UnEncryptedFragment.handleFlowError(cacheData: Ref.ObjectRef<FileEntity?>, error: Throwable) {
    InfoDialog.dismiss()
    // With no cached entity there is no file to delete and no entity to report; the error is
    // still logged.
    val entity = cacheData.element
    if (entity != null) {
        FolderUtil.delete(
            context, FileManager.ENCYPT + "/" + entity.name
                    + Constant.IMAGE_SUFFIX
        )
        encodeCallback(entity, false)
    }
    Logger.errorDefault(error.message.toString())
}
