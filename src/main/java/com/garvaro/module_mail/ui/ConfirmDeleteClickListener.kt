/*
 * Asks before deleting the selected messages. A click that passes the 500 ms debounce on the
 * shared ref builds a CommonDialog, attaches a ConfirmDeleteListener holding the activity, the
 * selection and that dialog, then sets its texts and confirm color and shows it.
 */
package com.garvaro.module_mail.ui

import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.garlator.lib_base.R
import com.garlator.lib_base.db.EmailMessageBean
import app.dialog.CommonDialog
import kotlin.jvm.internal.Ref

class ConfirmDeleteClickListener(
    private val ref: Ref.LongRef,
    private val clickedView: View,
    private val activity: EmailListActivity,
    private val selected: List<EmailMessageBean>,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        val diff = now - ref.element
        ref.element = System.currentTimeMillis()
        if (diff < 500) {
            return
        }
        clickedView as TextView
        val confirmDialog =
            CommonDialog(activity.getDialogContext())
        // The dialog has to exist before its listener is built, because the listener gets the same
        // dialog instance it is attached to.
        confirmDialog.setOnDialogClickListener(
            ConfirmDeleteListener(
                activity,
                selected,
                confirmDialog
            )
        )
        confirmDialog.setTitle("确认删除吗?")
        confirmDialog.setTitleGravity(Gravity.LEFT)
        confirmDialog.setContentText("邮箱服务端将同步删除且不可恢复")
        confirmDialog.setConfirmText("删除")
        // The confirm button uses the base library's red color, which marks the deletion as
        // destructive.
        confirmDialog.setConfirmColor(activity.resources.getColor(R.color.red_f56c6c))
        confirmDialog.show()
    }
}
