package com.garvaro.module_chat.ui

import android.view.View
import android.widget.TextView

internal class ThrottledClickListener(
    private val targetView: View
) : View.OnClickListener {
    /**
     * Debounce only: taps closer than 500 ms apart are ignored, and each one restarts the window.
     */
    override fun onClick(v: View) {
        val timestamp = System.currentTimeMillis()
        val delta = timestamp - lastClickTime
        lastClickTime = System.currentTimeMillis()
        if (delta < 500L) {
            return
        }
        (targetView as TextView?)
    }

    private var lastClickTime: Long = 0
}
