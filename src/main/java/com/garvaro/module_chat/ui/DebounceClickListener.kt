/*
 * Click handler that drops taps arriving within 500 ms of the previous one and otherwise asks the
 * activity's view model for user info.
 */
package com.garvaro.module_chat.ui

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class DebounceClickListener(
    private val lastClickTime: Ref.LongRef,
    private val clickedView: View,
    private val activity: IMDetailsActivity,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        val diff = currentTimeMillis - lastClickTime.element
        // The time is stored even for ignored taps, so with taps 400 ms apart only the first is
        // handled.
        lastClickTime.element = System.currentTimeMillis()
        // Ignore clicks that come within 500 ms of the previous one
        if (diff < 500) {
            return
        }

        val textView = clickedView as TextView

        activity.mViewModel.userInfo("")
    }
}
