/*
 * Click listener that drops taps under 500 ms apart and otherwise opens the
 * secret-key-insufficient dialog via the activity's context.
 */
package com.garvaro.module_chat.ui

import android.view.View
import android.widget.LinearLayout
import com.garlator.lib_base.utils.XUtil
import kotlin.jvm.internal.Ref

class ThrottledRetryClick(
    private val lastClickTime: Ref.LongRef,
    private val target: View,
    private val activity: IMDetailsActivity,
) : View.OnClickListener {

    override fun onClick(it: View) {
        val currentTime = System.currentTimeMillis()
        val delta = currentTime - lastClickTime.element
        // Written on every tap, so taps at 300 and 700 ms after an accepted one are both dropped.
        lastClickTime.element = System.currentTimeMillis()
        // ignore repeated clicks within 500 ms
        if (delta < 500L) return
        // Throws ClassCastException unless target is a LinearLayout.
        val box = target as LinearLayout
        XUtil.showSecretKeyInsufficientDialog(activity.mContext)
    }
}
