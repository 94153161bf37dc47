/*
 * Click listener that ignores taps within 500 ms of the previous one and otherwise shows the
 * secret-key-insufficient dialog on the activity's context.
 */
package com.garvaro.module_chat.ui

import android.view.View
import android.widget.LinearLayout
import com.garlator.lib_base.utils.XUtil
import kotlin.jvm.internal.Ref

class ThrottledBackupClick(
    private val lastClickTime: Ref.LongRef,
    private val target: View,
    private val activity: IMDetailsActivity,
) : View.OnClickListener {

    override fun onClick(it: View) {
        val currentTime = System.currentTimeMillis()
        val delta = currentTime - lastClickTime.element
        // The stored time moves on even for dropped taps, so taps at 0, 300 and 700 ms run only
        // the first one.
        lastClickTime.element = System.currentTimeMillis()
        // ignore repeated clicks within 500 ms
        if (delta < 500L) return
        // Throws ClassCastException unless target is a LinearLayout.
        val box = target as LinearLayout
        XUtil.showSecretKeyInsufficientDialog(activity.mContext)
    }
}
