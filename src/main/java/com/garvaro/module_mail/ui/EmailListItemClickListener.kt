/*
 * Handles taps on email list rows. In toggle mode, or on a view other than the row, a tap changes
 * the check state. Otherwise it opens the message: a message in the drafts folder (草稿箱) goes to
 * the send screen, and any other message goes to the content viewer.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.utils.XUtil
import com.garvaro.module_mail.R
import com.drake.brv.BindingAdapter

class EmailListItemClickListener(
    private val adapter: BindingAdapter,
    private val activity: EmailListActivity
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(
        holder: BindingAdapter.BindingViewHolder,
        modelPosition: Int
    ) {
        val model = holder.getModel<EmailMessageBean>()
        // In toggle mode, or for other views than the row, the tap only changes the check state
        if (adapter.toggleMode || modelPosition != R.id.item_root) {
            val isChecked = holder.getModel<EmailMessageBean>().checked
            // A tap on the row flips the checked state. Any other view passes the current state
            // back, so it stays unchanged.
            adapter.setChecked(
                holder.layoutPosition, if (modelPosition == R.id.item_root) !isChecked else isChecked
            )
        } else {
            if (activity.folderName() == "草稿箱") {
                SendEmailActivity.start(
                    activity.mContext,
                    model,
                    3,
                    2
                )
            } else if (model.text.startsWith("JeOW0ix")) {
                if (XUtil.checkCanDoIt()) {
                    EmailContentShowActivity.start(
                        activity.mContext,
                        model.uid, model.folderName
                    )
                } else {
                    XUtil.showSecretKeyInsufficientDialog(activity.mContext)
                }
            } else {
                EmailContentShowActivity.start(
                    activity.mContext,
                    model.uid, model.folderName
                )
            }
        }
    }
}
