/*
 * Handles a failed decryption flow: it reports the throwable to Bugly, closes the dialog and marks
 * it failed, deletes the temporary encrypted file and logs the message.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.utils.Logger
import com.garlator.lib_base.widgets.dialog.InfoDialog
import com.tencent.bugly.crashreport.CrashReport
import kotlin.jvm.internal.Ref

class DecryptFlowErrorHandler(
    private val fragment: GroupCoursewareListFragment,
    private val cacheData: Ref.ObjectRef<DecryptFileBean>
) {
    fun handleError(throwable: Throwable) {
        CrashReport.postCatchedException(throwable)
        InfoDialog.dismiss()
        InfoDialog.updateState("1.00", 2, "解密失败")
        // cacheData is read when the error happens, so this uses whichever bean was stored last; a
        // null element passes a null path.
        FolderUtil.delete(fragment.requireActivity(), cacheData.element?.toFileTempEncrypt)
        Logger.errorDefault(throwable.message.toString())
    }
}
