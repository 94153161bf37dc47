/*
 * Shows the WeChat confirm dialog from XUtil with the fragment's context on a tap, ignoring taps
 * less than 500 ms apart through the shared lastClickTime.
 */
package com.garvaro.module_me

import android.view.View
import android.widget.LinearLayout
import com.garlator.lib_base.utils.XUtil
import kotlin.jvm.internal.Ref

class WechatConfirmClickListener(private val lastClickTime: Ref.LongRef, private val target: View, private val fragment: NewMeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val elapsed = currentTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 500) return
        // The LinearLayout cast throws if target is any other view type.
        val view = target as LinearLayout
        XUtil.showWechatConfirmDialog(fragment.requireContext())
    }
}
