/*
 * Handles progress ticks from FolderUtil during encryption. It aborts by throwing when the
 * fragment is stopped or the batch is empty; otherwise it records the latest progress and shows it
 * with a running count.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlin.jvm.internal.Ref

internal class SchedulingProgressListener(
    private val fragment: UnEncryptedFragment,
    private val encryptionSize: Int,
    private val schedule: Ref.ObjectRef<String>
) : FolderUtil.onprogress {
    override fun onprogress(s: String?) {
        // A stop is ignored once progress reads 1.00; before that, the partial file at newpath is
        // deleted and then the run aborts.
        if (fragment.isStop && s != "1.00") {
            FolderUtil.deleteFile(fragment.requireActivity(), fragment.newpath)
            throw RuntimeException()
        }
        if (encryptionSize == 0) {
            throw RuntimeException()
        }
        // A null tick keeps the previous value.
        s?.let { schedule.element = it }
        InfoDialog.updateState(
            s,
            0,
            "正在加密中(${fragment.indexEncryption.inc()}/${encryptionSize})"
        )
    }
}
