/*
 * Handles a debounced tap by replacing the selection with the file at mposition and opening a
 * RenameDialog for that path, that name and the activity's type. A RenameSelectListener built with
 * this activity receives the dialog's result and reads the entry set here.
 */
package com.garvaro.module_encryption.ui

import android.view.View
import android.widget.TextView
import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.widgets.dialog.RenameDialog
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Debounced click that selects the current file and opens the rename dialog for it.
 */
internal class RenameClickListener(
    private val lastClick: Ref.LongRef,
    private val thisSingleClick: View,
    private val activity: FileDetailsActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // the last click time is updated even when the click is ignored
        val elapsed = System.currentTimeMillis() - lastClick.element
        lastClick.element = System.currentTimeMillis()
        if (elapsed < 1500L) return
        val btn = thisSingleClick as TextView
        activity.mSelectFileList.clear()
        // The size is passed as "0" rather than read from disk, and the flag is 1 when the path
        // ends in "epf": "a.jpg.epf" gives 1 and "a.jpg" gives 0.
        activity.mSelectFileList.add(
            FileEntity(
                File(activity.mPathList!![activity.mposition]).getName(),
                activity.mPathList!![activity.mposition],
                "0",
                true,
                if (activity.mPathList!![activity.mposition].endsWith("epf")) 1 else 0
            )
        )
        var dialog: RenameDialog? =
            RenameDialog(activity, activity.mSelectFileList[0].path, activity.mSelectFileList[0].name, activity.type)
        dialog!!.setOnDialogClickListener(RenameSelectListener(activity))
        dialog.show()
    }
}
