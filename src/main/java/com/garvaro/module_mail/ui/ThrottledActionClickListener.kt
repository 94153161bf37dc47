/*
 * Dismisses the forward-options popup, if one exists, on a tap. Taps under 500 ms after the
 * previous tap are ignored, and the shared holder still records their time.
 */
package com.garvaro.module_mail.ui

import kotlin.jvm.internal.Ref

class ThrottledActionClickListener(
    private val lastClickTime: Ref.LongRef,
    private val clickedView: android.view.View,
    private val activity: EmailContentShowActivity
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        val currentTime = System.currentTimeMillis()
        val interval = currentTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (interval >= 500L) {
            activity.mForwordOptionPopWindow?.dissmiss()
        }
    }
}
