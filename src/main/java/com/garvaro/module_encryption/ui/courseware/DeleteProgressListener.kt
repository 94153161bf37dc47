/*
 * Reports FolderUtil progress to InfoDialog and aborts the operation by throwing when the
 * fragment's stop flag is set or the selection is empty.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlin.jvm.internal.Ref

internal class DeleteProgressListener(
    private val fragment: CoursewareFragment,
    private val selectItems: List<DecryptFileBean>,
    private val indexEncryption: Ref.IntRef
) : FolderUtil.onprogress {
    override fun onprogress(s: String?) {
        // The flag is reset before throwing, so the next operation does not abort at once.
        if (fragment.isStop) {
            fragment.isStop = false
            throw Exception("线程被中断")
        }
        if (selectItems.size == 0) {
            throw Exception("线程被中断")
        }
        InfoDialog.updateState(s, 0, "正在解密中(${indexEncryption.element + 1}/${selectItems.size})")
    }
}
