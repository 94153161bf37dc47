/*
 * Starts SendEmailActivity from the current model with arguments 1 and 1, unlike reply-all's 1 and
 * 2, then dismisses the popup.
 */
package com.garvaro.module_mail.ui

import android.view.View
import kotlin.jvm.internal.Ref

class ReplyOptionReplyClickListener(
    private val lastClick: Ref.LongRef,
    private val thisSingleClick: View?,
    private val activity: EmailContentShowActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val thisTime = System.currentTimeMillis() - lastClick.element
        // Any listener given the same Ref shares this 1500 ms window.
        lastClick.element = System.currentTimeMillis()
        if (thisTime < 1500) {
            return
        }
        SendEmailActivity.start(activity.mContext, activity.model!!, 1, 1)
        activity.mReplyOptionPopWindow?.dissmiss()
    }
}
