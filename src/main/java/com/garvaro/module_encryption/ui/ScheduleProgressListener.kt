/*
 * Progress callback for FolderUtil that stores each non-null message in the shared schedule ref
 * and shows it in the InfoDialog with an index-of-total label.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlin.jvm.internal.Ref

internal class ScheduleProgressListener(
    private val fragment: EncryptedFragment,
    private val selectData: List<*>,
    private val schedule: Ref.ObjectRef<String?>,
) : FolderUtil.onprogress {
    override fun onprogress(message: String?) {
        // When stopped, the file at newpath is deleted before throwing, except when the message is
        // "1.00". Unlike DecryptProgressListener, this listener does not reset isStop.
        if (fragment.isStop && message != "1.00") {
            FolderUtil.deleteFile(fragment.requireActivity(), fragment.newpath)
            throw Exception("线程被中断")
        }

        if (selectData.size == 0) {
            throw Exception("线程被中断")
        }

        if (message != null) {
            schedule.element = message
        }

        InfoDialog.updateState(
            message,
            0,
            "正在解密中(" + (fragment.indexEncryption + 1) + "/" + selectData.size + ")"
        )
    }
}
