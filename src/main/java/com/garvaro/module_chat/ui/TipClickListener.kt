/*
 * Shows the insufficient-key dialog when a tip is tapped, ignoring taps within 500 ms of the
 * previous one.
 */
package com.garvaro.module_chat.ui

import android.view.View
import android.widget.LinearLayout
import com.garlator.lib_base.utils.XUtil
import kotlin.jvm.internal.Ref

class TipClickListener(
    private val lastClickTime: Ref.LongRef,
    private val targetView: View,
    private val activity: IMDetailsActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val now = System.currentTimeMillis()
        val elapsed = now - lastClickTime.element
        // Stored before the check, so ignored taps also push the window forward.
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 500) return
        val v = targetView as LinearLayout
        XUtil.showSecretKeyInsufficientDialog(activity.mContext)
    }
}
