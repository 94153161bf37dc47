/*
 * Closes the activity's reply-option popup when clicked, debounced through the shared lastClick
 * timestamp.
 */
package com.garvaro.module_mail.ui

import android.view.View
import kotlin.jvm.internal.Ref

class ReplyOptionCancelClickListener(
    private val lastClick: Ref.LongRef,
    private val thisSingleClick: View?,
    private val activity: EmailContentShowActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val thisTime = System.currentTimeMillis() - lastClick.element
        // The timestamp is updated before the check, so a rejected tap also restarts the 1500 ms
        // window.
        lastClick.element = System.currentTimeMillis()
        if (thisTime < 1500) {
            return
        }
        activity.mReplyOptionPopWindow?.dissmiss()
    }
}
