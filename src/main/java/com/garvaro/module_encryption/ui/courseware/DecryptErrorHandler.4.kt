package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.utils.Logger
import com.garlator.lib_base.widgets.dialog.InfoDialog
import com.garlator.lib_base.secretkey.FolderUtil
import com.tencent.bugly.crashreport.CrashReport
import kotlin.jvm.internal.Ref

/**
 * The Ref is read when an error arrives, not at construction, so the bean cached by then is used.
 */
internal class DecryptErrorHandler(
    private val cacheData: Ref.ObjectRef<DecryptFileBean?>,
) {
    operator fun invoke(e1: Throwable) {
        InfoDialog.dismiss()
        InfoDialog.updateState("1.00", 2, "解密失败")
        // When no bean has been cached yet, a null path is passed.
        FolderUtil.delete(
            App.appContext,
            cacheData.element?.toFileTempEncrypt
        )
        Logger.errorDefault(e1.message.toString())
        CrashReport.postCatchedException(e1)
    }
}
