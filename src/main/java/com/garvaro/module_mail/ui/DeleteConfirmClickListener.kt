/*
 * After a 500 ms tap guard, builds a new confirmation dialog on each accepted tap and shows it;
 * DeleteDialogListener gets the activity, the checked mails and the dialog itself, so what happens
 * after the user answers is up to that listener.
 */
package com.garvaro.module_mail.ui

import android.view.View
import android.widget.TextView
import com.garlator.lib_base.R
import com.garlator.lib_base.db.EmailMessageBean
import app.dialog.CommonDialog
import kotlin.jvm.internal.Ref

class DeleteConfirmClickListener(
    private val lastClickTime: Ref.LongRef,
    private val targetView: View,
    private val activity: EmailListActivity,
    private val checkData: List<EmailMessageBean>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val now = System.currentTimeMillis()
        val elapsed = now - lastClickTime.element
        // Updated before the check, so a burst of rapid taps stays ignored until 500 ms pass
        // without one.
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 500L) {
            return
        }
        // Throws ClassCastException if targetView is not a TextView, before any dialog is built.
        val tv = targetView as TextView
        val dialog = CommonDialog(activity.getDialogContext())
        dialog.setOnDialogClickListener(DeleteDialogListener(activity, checkData, dialog))
        dialog.setTitleGravity(3)
        dialog.setTitle(
            "\u786e\u8ba4\u5220\u9664\u5417?"
        )
        dialog.setContentText(
            "\u5220\u9664\u540e\u5c06\u653e\u5165\u5df2\u5220\u9664\u5217\u8868\uff0c\u53ef\u6062\u590d\u548c\u5f7b\u5e95\u5220\u9664"
        )
        dialog.setConfirmText("\u5220\u9664")
        // The confirm button color comes from the activity's resources.
        dialog.setConfirmColor(activity.resources.getColor(R.color.red_f56c6c))
        dialog.show()
    }
}
