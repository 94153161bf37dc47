/*
 * Closes the list activity on a tap, unless the tap comes within 500 ms of the previous one.
 */
package com.garvaro.module_mail.ui

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class FinishOnClickListener(
    private val lastClickTime: Ref.LongRef,
    private val targetView: View,
    private val activity: EmailListActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val now = System.currentTimeMillis()
        val elapsed = now - lastClickTime.element
        // Stamped on every tap, ignored or not.
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 500L) {
            return
        }
        val tv = targetView as TextView
        activity.finish()
    }
}
