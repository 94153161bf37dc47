/*
 * Forwards decryption progress to InfoDialog and stores each non-null rate in the shared
 * lastProgress holder. It throws to abort when isStop is set or nothing is selected.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlin.jvm.internal.Ref

internal class ScheduleProgressListener(
    private val fragment: CoursewareFragment,
    private val selectItems: List<DecryptFileBean>,
    private val lastProgress: Ref.ObjectRef<String>,
    private val indexEncryption: Ref.IntRef
) : FolderUtil.onprogress {
    override fun onprogress(rate: String?) {
        if (fragment.isStop) {
            // The flag is cleared first, so the next run does not abort at once.
            fragment.isStop = false
            throw Exception("线程被中断")
        }
        if (selectItems.size == 0) {
            throw Exception("线程被中断")
        }
        // A null progress keeps the last value stored in lastProgress.
        rate?.let { progress ->
            lastProgress.element = progress
        }
        // With indexEncryption at 0 and three selected items, the label reads 1/3; a null rate is
        // still passed on.
        InfoDialog.updateState(
            rate, 0, "正在解密中(${indexEncryption.element + 1}/${selectItems.size})"
        )
    }
}
