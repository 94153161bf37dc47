/*
 * Handles a debounced tap by making the file at mposition the only selected entry and opening a
 * confirm dialog with a red submit button, whose submit goes to DeleteDialogClickListener. The
 * selection is rebuilt on each accepted tap, so anything selected before is discarded.
 */
package com.garvaro.module_encryption.ui

import android.view.View
import android.widget.TextView
import com.garlator.lib_base.R
import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.widgets.dialog.InCommonUseDialog
import kotlin.jvm.internal.Ref

/**
 * Debounced click that selects the current file and asks whether to move it to the recycle bin.
 */
internal class DeleteConfirmClickListener(
    private val lastClick: Ref.LongRef,
    private val thisSingleClick: View,
    private val activity: FileDetailsActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // the last click time is updated even when the click is ignored
        val elapsed = System.currentTimeMillis() - lastClick.element
        lastClick.element = System.currentTimeMillis()
        // Taps closer than 1500 ms to the previous tap return here without touching the selection.
        if (elapsed < 1500L) return
        val btn = thisSingleClick as TextView
        // Clearing first leaves exactly one entry, the current file.
        activity.mSelectFileList.clear()
        // The last argument is 1 when FileUtils reports the path as encrypted and 0 otherwise.
        activity.mSelectFileList.add(
            FileEntity(
                FileUtils.getFileName(activity.mPathList!![activity.mposition]),
                activity.mPathList!![activity.mposition],
                FileUtils.getFileSize(activity.mPathList!![activity.mposition]),
                true,
                if (FileUtils.isEncryptionFile(activity.mPathList!![activity.mposition])) 1 else 0
            )
        )
        var mDialog = InCommonUseDialog(activity)
        mDialog!!.setSbumitTextColor(activity.getResources().getColor(R.color.red_f56c6c, activity.getTheme()))
        mDialog.setSubmitText("删除")
        mDialog.setCbModuleShowOrHint(false)
        mDialog.setHint("确认删除吗?")
        mDialog.setDialogHintContent("删除后将放入回收站，加密后删除更安全")
        mDialog.setOnDialogClickListener(DeleteDialogClickListener(activity))
        mDialog.show()
    }
}
