/*
 * Click listener that drops taps arriving under 500 ms after the last recorded one, otherwise
 * opening the secret-key-insufficient dialog via the activity's context.
 */
package com.garvaro.module_chat.ui

import android.view.View
import android.widget.LinearLayout
import com.garlator.lib_base.utils.XUtil
import kotlin.jvm.internal.Ref

class ThrottledExitClick(
    private val lastClickTime: Ref.LongRef,
    private val target: View,
    private val activity: IMDetailsActivity,
) : View.OnClickListener {

    override fun onClick(it: View) {
        val currentTime = System.currentTimeMillis()
        val delta = currentTime - lastClickTime.element
        // Updated on every tap, so a tap at 300 ms then 700 ms are both ignored: deltas 300 and
        // 400.
        lastClickTime.element = System.currentTimeMillis()
        // ignore repeated clicks within 500 ms
        if (delta < 500L) return
        // target must be a LinearLayout or this cast throws.
        val box = target as LinearLayout
        XUtil.showSecretKeyInsufficientDialog(activity.mContext)
    }
}
