/*
 * Reports decryption progress to the info dialog, or aborts the run by throwing once the
 * fragment's stop flag is set or the file list is empty.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.widgets.dialog.InfoDialog
import com.garlator.lib_base.secretkey.FolderUtil
import kotlin.jvm.internal.Ref

class DecryptProgressListener(
    private val fragment: CoursewareFragment,
    private val files: List<DecryptFileBean>,
    private val counter: Ref.IntRef,
) : FolderUtil.onprogress {

    override fun onprogress(rate: String?) {
        if (fragment.isStop) {
            fragment.isStop = false
            throw Exception("线程被中断")
        } else if (files.size == 0) {
            fragment.isStop = false
            throw Exception("线程被中断")
        } else {
            // counter holds the number of files already finished, so with one of three done the
            // label reads (2/3).
            InfoDialog.updateState(rate, 0, "正在解密中(${counter.element + 1}/${files.size})")
        }
    }

}
