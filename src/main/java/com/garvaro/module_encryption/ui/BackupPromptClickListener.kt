/*
 * Handles a tap that offers to back up the file at mposition in mPathList, but only when that file
 * is encrypted and the selection list is non-empty after resetData. The LongRef carries the last
 * tap time from one tap to the next, and confirming the dialog passes control to
 * BackupDialogClickListener.
 */
package com.garvaro.module_encryption.ui

import android.view.View
import android.widget.TextView
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.widgets.dialog.InCommonUseDialog
import kotlin.jvm.internal.Ref

/**
 * Debounced click that offers to back up the current file when it is encrypted.
 */
internal class BackupPromptClickListener(
    private val lastClick: Ref.LongRef,
    private val thisSingleClick: View,
    private val activity: FileDetailsActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // the last click time is updated even when the click is ignored
        val elapsed = System.currentTimeMillis() - lastClick.element
        lastClick.element = System.currentTimeMillis()
        // For example, a tap 1200 ms after the previous one is dropped, and one 2000 ms after it
        // goes ahead.
        if (elapsed < 1500L) return
        val btn = thisSingleClick as TextView
        if (FileUtils.isEncryptionFile(activity.mPathList!![activity.mposition])) {
            activity.resetData()
            val hasSelection = 0 < activity.mSelectFileList.size
            if (hasSelection) {
                var mDialog = InCommonUseDialog(activity)
                mDialog!!.setOnDialogClickListener(BackupDialogClickListener(activity))
                mDialog.setOnDialogCheckboxSelectListener(BackupCheckboxSelectListener)
                mDialog.showDialogFirst("温馨提示", "司空不提供存储空间，建议将数据备份到用户自己的云盘。如：百度网盘，阿里云盘，夸克网盘，360安全云盘等。")
                mDialog.setSubmitText("去备份")
                mDialog.show()
            }
        }
    }
}
