/*
 * Starts SendEmailActivity from the current model with arguments 1 and 2, then dismisses the
 * reply-option popup, dropping taps within 1500 ms.
 */
package com.garvaro.module_mail.ui

import android.view.View
import kotlin.jvm.internal.Ref

class ReplyOptionReplyAllClickListener(
    private val lastClick: Ref.LongRef,
    private val thisSingleClick: View?,
    private val activity: EmailContentShowActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val thisTime = System.currentTimeMillis() - lastClick.element
        lastClick.element = System.currentTimeMillis()
        if (thisTime < 1500) {
            return
        }
        // A null model throws here, so the popup stays open.
        SendEmailActivity.start(activity.mContext, activity.model!!, 1, 2)
        activity.mReplyOptionPopWindow?.dissmiss()
    }
}
