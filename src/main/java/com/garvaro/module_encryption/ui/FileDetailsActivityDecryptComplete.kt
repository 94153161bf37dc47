package com.garvaro.module_encryption.ui

import android.text.TextUtils
import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlin.jvm.internal.Ref

fun FileDetailsActivity.decryptComplete(
    it: Throwable?,
    cacheData: Ref.ObjectRef<DecryptFileBean?>
) {
    // An error gets the same cleanup as decryptFailure, yet the listener still fires below if
    // newpath was set.
    if (null != it) {
        InfoDialog.dismiss()
        FolderUtil.delete(
            mContext,
            cacheData.element?.toFileTempEncrypt
        )
        LogUtil.e(it.message.toString())
    }
    // A null or empty newpath skips the listener.
    if (TextUtils.isEmpty(newpath)) return
    if (fileActionListener != null) {
        fileActionListener?.setOnDecryptionFileListener(newpath!!)
    }
}
