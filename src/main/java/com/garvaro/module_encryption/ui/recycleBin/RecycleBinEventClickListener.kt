/*
 * Handles a click by restoring the default UI and then posting an empty "033" event at once, with
 * no delay, dropping clicks within 500 ms of the previous one.
 */
package com.garvaro.module_encryption.ui.recycleBin

import android.view.View
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.internal.Ref

class RecycleBinEventClickListener(private val lastClickTime: Ref.LongRef, private val target: View, private val activity: RecycleBinActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val elapsed = currentTime - lastClickTime.element
        // This is set before the check, so a click at 300 ms after one at 0 is dropped but moves
        // the window to 800 ms.
        lastClickTime.element = System.currentTimeMillis()
        // Ignore clicks that come within 500 ms of the previous one
        if (elapsed < 500) return
        val textView = target as TextView
        activity.defaultUI()
        LiveEventBus.get("033", String::class.java).post("")
    }
}
