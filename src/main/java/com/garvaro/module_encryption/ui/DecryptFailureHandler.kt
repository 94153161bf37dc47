/*
 * Cleans up unconditionally for a throwable that was already caught: dismisses the dialog, deletes
 * the ENCYPT image named after the cached file, reports false, then logs.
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
 * 处理加密失败的清理和回调
 * 从 catch 捕获的异常开始，负责文件清理和 encodeCallback(false)
 */
suspend fun FileDetailsActivity.handleDecryptFailure(
    cacheData: Ref.ObjectRef<FileEntity>,
    e: Throwable
) {
    InfoDialog.dismiss()
    FolderUtil.delete(mContext, FileManager.ENCYPT + "/" + cacheData.element?.name + Constant.IMAGE_SUFFIX)
    // Throws NullPointerException if no file has been cached yet.
    encodeCallback(cacheData.element!!, false)
    LogUtil.e(e.message.toString())
}
