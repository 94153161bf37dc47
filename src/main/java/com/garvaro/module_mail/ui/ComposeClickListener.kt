/*
 * Opens the compose screen on a click, unless it comes under 500 ms after the last click recorded
 * in the shared ref.
 */
package com.garvaro.module_mail.ui

import android.view.View
import android.widget.LinearLayout
import kotlin.jvm.internal.Ref

class ComposeClickListener(
    private val ref: Ref.LongRef,
    private val clickedView: View,
    private val activity: EmailListActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        val diff = now - ref.element
        // Updated even when the click is dropped, so after one tap, further taps 400 ms apart are
        // all ignored.
        ref.element = System.currentTimeMillis()
        if (diff < 500) {
            return
        }
        clickedView as LinearLayout
        SendEmailActivity.start(activity.mContext, null, 0, 0, 0)
    }
}
