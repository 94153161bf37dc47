/*
 * Handles a tap on the delete icon of the email view. It skips taps that come too fast and
 * messages marked destroyed, then builds a CommonDialog for activity.model and shows it. The
 * dialog's confirm action goes to DeleteConfirmListener, which is given both the activity and the
 * dialog. The warning text shown depends on whether the message already has isDelete set.
 */
package com.garvaro.module_mail.ui

import android.view.View
import com.garlator.lib_base.R
import app.dialog.CommonDialog
import kotlin.jvm.internal.Ref

class DeleteClickListener(
    private val lastClickTime: Ref.LongRef,
    private val targetView: View,
    private val activity: EmailContentShowActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The last click time is updated on every click; clicks less than 500 ms apart are ignored
        val interval = System.currentTimeMillis() - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (interval < 500) {
            return
        }

        val iv_delete_email = targetView as android.widget.ImageView

        var emailMessageBean = activity.model
        // A null model still opens the dialog, because only isDestroy equal to true skips it.
        if (emailMessageBean?.isDestroy != true) {

            val commonDialog = CommonDialog(activity.mContext)
            commonDialog.setOnDialogClickListener(DeleteConfirmListener(activity, commonDialog))

            commonDialog.setTitle("确认删除吗?")

            var items = activity.model
            if (items?.isDelete == true) {
                commonDialog.setContentText("邮箱服务端将同步删除且不可恢复")
            } else {
                commonDialog.setContentText("删除后将放入已删除列表，可恢复和彻底删除")
            }

            commonDialog.setConfirmText("删除")
            commonDialog.setConfirmColor(activity.resources.getColor(R.color.red_f56c6c))

            commonDialog.show()
        }

    }

}
