/*
 * Click listener that opens the activity's file picker, ignoring any tap that comes within 1500 ms
 * of the previous one.
 */
package com.garvaro.module_chat.ui

import android.view.View
import android.widget.LinearLayout
import kotlin.jvm.internal.Ref

class OpenFileManagerClick(
    private val lastClick: Ref.LongRef,
    private val clickedView: View,
    private val activity: IMDetailsActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val elapsed = System.currentTimeMillis() - lastClick.element
        // Set before the check, so rejected taps also restart the window.
        lastClick.element = System.currentTimeMillis()
        if (elapsed >= 1500) run {
            val layout = clickedView as LinearLayout
            activity.openFilePicker()
        }
    }
}
