/*
 * Shows a delete confirmation dialog for one note record when the delete text is clicked, and
 * drops clicks that come within 500 ms of the previous one. Confirming hands the record and
 * fragment to DeleteNoteClickListener.
 */
package com.garvaro.module_encryption.ui.me

import android.view.View
import android.widget.TextView
import com.garlator.lib_base.R
import com.garlator.lib_base.data.bean.CoursewareNoteListBean
import app.dialog.CommonDialog

internal class DebouncedClickListener(
    private val targetView: View,
    private val fragment: NoteListFragment,
    private val record: CoursewareNoteListBean.Record,
) : View.OnClickListener {
    /**
     * Starts at 0, so the first click always passes the check.
     */
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        val dt = now - lastClickTime
        // The time is updated before the check, so suppressed clicks also restart the window:
        // after a first click, clicks 400 ms apart never open a dialog.
        lastClickTime = System.currentTimeMillis()
        if (dt < 500L) return

        val tvDel = targetView as TextView
        val dialog = CommonDialog(fragment.requireActivity()).apply {
            setConfirmColor(fragment.resources.getColor(R.color.red_f56c6c, fragment.requireActivity().theme))
            setConfirmText("删除")
            setCheckboxVisible(false)
            setTitle("确认删除吗?")
            setContentText("删除后将放入回收站")
            setOnDialogClickListener(DeleteNoteClickListener(record, fragment))
        }
        dialog.show()
    }
}
