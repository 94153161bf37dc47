/*
 * On a debounced tap, narrows the activity's selection to the file at the current index and asks
 * the activity to redraw through notifyListChanged.
 */
package com.garvaro.module_encryption.ui

import android.view.View
import android.widget.TextView
import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.utils.FileUtils
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.text.contains

internal class SelectCurrentFileClickListener(
    private val lastClickTime: Ref.LongRef,
    private val view: View,
    private val activity: FileDetailsActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val timeInterval = currentClickTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // Taps within 500 ms of the last are ignored but still reset the stamp, so taps at 0, 400
        // and 800 ms act once.
        if (timeInterval < 500L) {
            return
        }
        val textView = view as TextView
        // Replaces the whole selection with the current file alone. The last argument is 1
        // only when the path ends with an encrypted suffix (.epf, .iepf, .epf..bin).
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
        // This is called after the list is rebuilt, so the display reflects the single remaining
        // entry.
        activity.notifyListChanged()
    }
}
