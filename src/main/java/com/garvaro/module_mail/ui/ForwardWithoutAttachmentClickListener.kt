/*
 * Debounces taps on the reply control. It then opens SendEmailActivity straight away for a message
 * with one To recipient and no CC or BCC, or shows the activity's reply popup otherwise.
 */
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

        var items = activity.model
        // A null model or null address list fails these comparisons, so those cases also show the
        // popup.
        if(items?.toEmailList?.size == 1 && activity.model?.toBCCAddressList?.size == 0 && activity.model?.toCCAddressList?.size == 0){
            SendEmailActivity.start(activity.mContext, activity.model!!, 1, 1)
        }else{
            activity.showReplyPopWindow()
        }

    }

}
