/*
 * Opens a RenameDialog for the file on the current page after a debounced tap, passing its path,
 * its name and the activity's fileType. The dialog's clicks are routed to a
 * FileDetailsActivity.DialogClickListener bound to this activity.
 */
package com.garvaro.module_encryption.ui

import android.view.View
import android.widget.TextView
import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.utils.FileUtils
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.text.contains
import app.dialog.RenameDialog

internal class ShareDialogClickListener(
    private val lastClickTime: Ref.LongRef,
    private val view: View,
    private val activity: FileDetailsActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val timeInterval = currentClickTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // This uses the same 500 ms debounce as the other listeners: a dropped tap still moves the
        // stamp, so a burst of taps under 500 ms apart opens the dialog once.
        if (timeInterval < 500L) {
            return
        }
        val textView = view as TextView
        // Resets fileList to the current file, because the rename dialog reads its path and name
        // from index 0. The last argument is 1 for an encrypted suffix.
        activity.fileList.clear()
        activity.fileList.add(
            FileEntity(
                File(activity.pathList[activity.currentIndex()]).name,
                activity.pathList[activity.currentIndex()],
                "0",
                true,
                if (FileUtils.isEncryptionFile(activity.pathList[activity.currentIndex()])) 1 else 0,
            ),
        )
        // The dialog is built from fileList index 0 right after the reset, so it always names the
        // current file, never an earlier selection.
        val dialog = RenameDialog(
            activity,
            activity.fileList[0].path,
            activity.fileList[0].name,
            activity.fileType,
        )
        dialog.setOnDialogClickListener(FileDetailsActivity.DialogClickListener(activity))
        dialog.show()
    }
}
