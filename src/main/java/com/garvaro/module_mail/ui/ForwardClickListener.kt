/*
 * Opens the send screen to forward the current email with forwordType 1, then dismisses the
 * forward-options popup.
 */
package com.garvaro.module_mail.ui

import kotlin.jvm.internal.Ref

class ForwardClickListener(
    private val lastClickTime: Ref.LongRef,
    private val view: android.view.View,
    private val activity: EmailContentShowActivity
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        // 防止多次点击的逻辑
        val clickTime = System.currentTimeMillis()
        val duration = clickTime - lastClickTime.element
        // This is stamped even on dropped taps, so with taps at 0, 400 and 800 ms the last two are
        // both dropped.
        lastClickTime.element = System.currentTimeMillis()
        // A tap within 500 ms of the previous one is dropped before anything opens.
        if (duration < 500) return;
        // model must be set before any click, or the !! throws.
        SendEmailActivity.start(activity.mContext,activity.model!!, 2,
            forwordType = 1)
        activity.mForwordOptionPopWindow?.dissmiss()
    }
}
