/*
 * Handles a failed decryption by closing the progress dialog, posting a failure state, deleting
 * the cached item's temporary file and logging the error message.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlin.jvm.internal.Ref

internal fun CoursewareFragment.onDecryptFailed(e:Throwable,cacheData:Ref.ObjectRef<DecryptFileBean?>){
    InfoDialog.dismiss()
    InfoDialog.updateState("1.00", 2, "解密失败")
    //如果解密失败了,则删除临时文件
    FolderUtil.delete(
        requireActivity(),
        cacheData.element?.toFileTempEncrypt
    )
    LogUtil.e(e.message.toString())
}
