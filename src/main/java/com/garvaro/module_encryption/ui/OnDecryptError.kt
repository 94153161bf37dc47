/*
 * Handles an error thrown during decryption. It closes the dialog, sets its failed state, deletes
 * the temp file of the bean last stored in cacheData, and logs the throwable's message.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlin.jvm.internal.Ref

suspend fun EncryptedFragment.onDecryptError(
    it: Throwable,
    cacheData: Ref.ObjectRef<DecryptFileBean>
) {
    //解密出错回调 1.解除费综合UI 2删除没解密完成的文件
    InfoDialog.dismiss()
    InfoDialog.updateState("1.00", 2, "解密失败")
    FolderUtil.delete(
        requireActivity(),
        cacheData.element?.toFileTempEncrypt
    )
    LogUtil.e(it.message.toString())
}
