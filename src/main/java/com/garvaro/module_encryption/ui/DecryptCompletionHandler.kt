/*
 * Cleans up after a flow ends with an error: does nothing when the throwable is null, otherwise
 * closes the dialog, deletes the file's ENCYPT image and reports failure through encodeCallback.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.Constant
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlin.jvm.internal.Ref

/**
 * 处理加密结束时的异常清理
 * 从 onCompletion 回调的异常开始，负责文件清理和 encodeCallback(false)
 */
suspend fun FileDetailsActivity.handleDecryptCompletion(
    cacheData: Ref.ObjectRef<FileEntity>,
    e: Throwable?
) {
    if (e != null) {
        InfoDialog.dismiss()
        FolderUtil.delete(mContext, FileManager.ENCYPT + "/" + cacheData.element?.name + Constant.IMAGE_SUFFIX)
        encodeCallback(cacheData.element!!, false)
        // A null message logs the text null.
        LogUtil.e(e.message.toString())
    }
}
