package com.garvaro.module_mail.ui

import android.view.View
import kotlin.jvm.internal.Ref

class ReplyClickListener(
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

        val rl_reply_email = targetView as android.widget.RelativeLayout

        var items = EmailContentShowActivity.getEmailMessageBean(activity)
        // Replies directly only with exactly one To recipient and empty CC and BCC lists. A null
        // CC or BCC list fails the check and opens the recipient editor.
        if(items?.toEmailList?.size == 1 && EmailContentShowActivity.getEmailMessageBean(activity)?.toBCCAddressList?.size == 0 && EmailContentShowActivity.getEmailMessageBean(activity)?.toCCAddressList?.size == 0){
            SendEmailActivity.start(activity.context, EmailContentShowActivity.getEmailMessageBean(activity)!!, 1, 1)
        }else{
            activity.showEditRecipients()
        }

    }

}
