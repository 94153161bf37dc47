/*
 * Sends the current file to RemoveFileActivity on a debounced tap. The selection is replaced by
 * one FileEntity for the current path and passed as the "data" extra, along with a "type" derived
 * from its name, and then this screen finishes.
 */
package com.garvaro.module_encryption.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.utils.FileUtils
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.text.contains

internal class RemoveFileClickListener(
    private val lastClickTime: Ref.LongRef,
    private val view: View,
    private val activity: FileDetailsActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val timeInterval = currentClickTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (timeInterval < 500L) {
            return
        }
        val textView = view as TextView
        // Only the visible file travels, and the last argument is 1 when isEncryptionFile accepts
        // the path, otherwise 0.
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
        val intent = Intent(activity, RemoveFileActivity::class.java)
        val srcFileList = ArrayList<File>()
        activity.fileList.forEach {
            srcFileList.add(File(it.path))
        }
        intent.putExtra("data", activity.fileList)
        intent.putExtra("type", FileUtils.getFileType(activity.fileList[0].name))
        activity.startActivity(intent)
        // Finishing removes the details screen, so leaving the removal screen does not land back
        // on it.
        activity.finish()
    }
}
