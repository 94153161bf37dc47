/*
 * Progress listener that aborts by throwing on a stop request, clearing the flag, or on an empty
 * selection. It stores each non-null progress string in the shared schedule reference so the
 * caller can read the latest value, then updates the dialog with an "n/total" label.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlin.jvm.internal.Ref

class ScheduleProgress(
    private val fragment: EncryptedFragment,
    private val selectItems: List<DecryptFileBean>,
    private val schedule: Ref.ObjectRef<String>
) : FolderUtil.onprogress {
    override fun onprogress(s: String?) {
        if (fragment.isStop) {
            fragment.isStop = false
            throw Exception("线程被中断")
        }
        if (selectItems.size == 0) {
            throw Exception("线程被中断")
        }
        // A null update keeps the previously stored value.
        s?.let {
            schedule.element = it
        }
        InfoDialog.updateState(
            s,
            0,
            "正在解密中(${fragment.indexEncryption + 1}/${selectItems.size})"
        )
    }
}
