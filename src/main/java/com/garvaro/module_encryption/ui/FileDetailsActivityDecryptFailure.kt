/*
 * On a decryption error, closes the progress dialog, removes the cached bean's temporary encrypted
 * file and logs the error message. A null cached bean passes null to FolderUtil.delete.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlin.jvm.internal.Ref

fun FileDetailsActivity.decryptFailure(
    it: Throwable,
    cacheData: Ref.ObjectRef<DecryptFileBean?>
) {
    InfoDialog.dismiss()
    FolderUtil.delete(
        mContext,
        cacheData.element?.toFileTempEncrypt
    )
    LogUtil.e(it.message.toString())
}
