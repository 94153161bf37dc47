/*
 * Drops taps closer than 500 ms to the previous one; otherwise adds a mail recipient entry through
 * the activity, or does nothing further when no activity was given.
 */
package com.garvaro.module_mail.ui

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class DebouncedClickListener(
    private val lastClickTime: Ref.LongRef,
    private val targetView: View,
    private val activity: SendEmailActivity? = null
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val now = System.currentTimeMillis()
        val elapsed = now - lastClickTime.element
        // The stamp moves even on dropped taps, so taps every 400 ms stay dropped.
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 500L) {
            return
        }
        if (activity != null) {
            activity.addMailRecipientBean()
            return
        }
        val tv = targetView as TextView
    }
}
