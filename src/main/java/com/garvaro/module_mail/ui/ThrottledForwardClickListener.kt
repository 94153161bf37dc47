/*
 * Opens the send screen with the shown message and arguments 1 and 1, then dismisses the action
 * callback. Taps under 500 ms apart are ignored.
 */
package com.garvaro.module_mail.ui

import kotlin.jvm.internal.Ref

class ThrottledForwardClickListener(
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
                1
            )
            activity.getActionCallback()?.dismiss()
        }
    }
}
