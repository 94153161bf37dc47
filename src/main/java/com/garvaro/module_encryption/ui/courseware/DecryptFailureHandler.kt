/*
 * Cleans up after a failed decryption run: closes the progress dialog, sets it to a failed state,
 * deletes the cached bean's temporary encrypted file and logs the message, with no crash report.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.utils.Logger
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlin.jvm.internal.Ref
import com.garlator.lib_base.secretkey.FolderUtil

internal fun handleDecryptFailure(fragment: CoursewareFragment, cacheData: Ref.ObjectRef<DecryptFileBean>, throwable: Throwable) {
    InfoDialog.dismiss()
    InfoDialog.updateState("1.00", 2, "解密失败")
    FolderUtil.delete(fragment.requireActivity(), cacheData.element?.toFileTempEncrypt)
    Logger.errorDefault(throwable.message.toString())
}
