/*
 * Dismisses the activity's back callback, if there is one. Every tap stores its time, including
 * ignored ones. With taps at 1000 and 1300 ms, the second gives an interval of 300 and does
 * nothing.
 */
package com.garvaro.module_mail.ui

import kotlin.jvm.internal.Ref

class ThrottledBackClickListener(
    private val lastClickTime: Ref.LongRef,
    private val clickedView: android.view.View,
    private val activity: EmailContentShowActivity
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        val currentTime = System.currentTimeMillis()
        val interval = currentTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // Clicks within 500 ms of the previous one are ignored
        if (interval >= 500L) {
            activity.getBackCallback()?.dismiss()
        }
    }
}
