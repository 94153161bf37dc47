package com.garvaro.module_encryption.ui

import android.text.TextUtils
import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import java.io.File
import kotlin.jvm.internal.Ref

fun FileDetailsActivity.decryptComplete(
    it: Throwable?,
    cacheData: Ref.ObjectRef<DecryptFileBean?>
) {
    // An error gets the same cleanup as decryptFailure and does not reach the listener below.
    if (null != it) {
        InfoDialog.dismiss()
        FolderUtil.delete(
            mContext,
            cacheData.element?.toFileTempEncrypt
        )
        LogUtil.e(it.message.toString())
        return
    }
    // A null or empty newpath, or one whose file a failed or stopped copy removed, skips the
    // listener.
    if (TextUtils.isEmpty(newpath) || !File(newpath!!).exists()) return
    if (fileActionListener != null) {
        fileActionListener?.setOnDecryptionFileListener(newpath!!)
    }
}
