package com.garvaro.module_mail.ui

import android.view.View
import kotlin.jvm.internal.Ref

class AttachmentClickListener(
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

        val iv_attachment = targetView as android.widget.ImageView

        var emailMessageBean = EmailContentShowActivity.getEmailMessageBean(activity)
        // A null bean still enters here. Only isDestroy true blocks both the attachment list and
        // the send screen.
        if (emailMessageBean?.isDestroy != true) {
            // SendEmailActivity opens only when the attachment list is empty.
            if (EmailContentShowActivity.getEmailMessageBean(activity)?.attachmentList?.size!! > 0) {
                activity.showAttachmentList()
            } else {
                SendEmailActivity.start(activity.context, EmailContentShowActivity.getEmailMessageBean(activity)!!, 2, forwardType = 2)
            }
        }
    }

}
