/*
 * Only limits taps to one per 500 ms and casts targetView to TextView; a tap that passes has no
 * further effect.
 */
package com.garvaro.module_mail.ui

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class ThrottleGuardClickListener(
    private val lastClickTime: Ref.LongRef,
    private val targetView: View
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val now = System.currentTimeMillis()
        val elapsed = now - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // For example, with the last tap at 1000 and this one at 1300, elapsed is 300, so the tap
        // is ignored and the stamp becomes 1300.
        if (elapsed < 500L) {
            return
        }
        val tv = targetView as TextView
    }
}
