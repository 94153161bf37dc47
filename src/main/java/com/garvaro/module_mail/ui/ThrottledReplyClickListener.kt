/*
 * Works like the forward listener except that the last argument is 2. The send screen opens before
 * the action callback is dismissed, and taps under 500 ms apart are ignored.
 */
package com.garvaro.module_mail.ui

import kotlin.jvm.internal.Ref

class ThrottledReplyClickListener(
    private val lastClickTime: Ref.LongRef,
    private val clickedView: android.view.View,
    private val activity: EmailContentShowActivity
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        val currentTime = System.currentTimeMillis()
        val interval = currentTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (interval >= 500L) {
            SendEmailActivity.start(
                activity.getHostContext(),
                EmailContentShowActivity.getMessage(activity)!!,
                1,
                2
            )
            activity.getActionCallback()?.dismiss()
        }
    }
}
