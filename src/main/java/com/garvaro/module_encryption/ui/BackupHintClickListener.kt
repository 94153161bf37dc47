/*
 * Shows a backup advice dialog on a debounced tap, but only when the current file is encrypted;
 * its confirm clicks go to BackupDialogClickListener and its checkbox selection to
 * SelectCurrentFileClickListenerNoop.
 */
package com.garvaro.module_encryption.ui

import android.view.View
import android.widget.TextView
import com.garlator.lib_base.utils.FileUtils
import kotlin.jvm.internal.Ref
import app.dialog.CommonDialog

internal class BackupHintClickListener(
    private val lastClickTime: Ref.LongRef,
    private val view: View,
    private val activity: FileDetailsActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val timeInterval = currentClickTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // Taps closer than 500 ms apart are dropped, and the stamp is refreshed even then, so taps
        // at 0, 300 and 700 ms run only the first.
        if (timeInterval < 500L) {
            return
        }
        val textView = view as TextView
        if (FileUtils.isEncryptedFile(activity.pathList[activity.currentIndex()])) {
            activity.prepareOperation()
            // This is checked after prepareOperation, so the dialog appears only if the list holds
            // at least one entry at that point.
            if (activity.fileList.size > 0) {
                val dialog = CommonDialog(activity)
                dialog.setOnDialogClickListener(BackupDialogClickListener(activity))
                dialog.setOnDialogCheckboxSelectListener(SelectCurrentFileClickListenerNoop)
                dialog.setTitleAndFirstHint(
                    "温馨提示",
                    "晨盾不提供存储空间，建议将数据备份到用户自己的云盘。如：百度网盘，阿里云盘，夸克网盘，360安全云盘等。",
                )
                dialog.setConfirmText("去备份")
                dialog.show()
            }
        }
    }
}
