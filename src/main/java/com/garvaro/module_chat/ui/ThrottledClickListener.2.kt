package com.garvaro.module_chat.ui

import android.view.View
import android.widget.ImageView
import app.route.MeRoutes
import kotlin.jvm.internal.Ref

class ThrottledClickListener(
    private  val clickTime: Ref.LongRef,
    private val targetView: View
) :View.OnClickListener{
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val delta = currentTime - clickTime.element
        // A rejected tap also resets the time, so taps less than 500 ms apart keep being ignored.
        clickTime.element = System.currentTimeMillis()
        if (delta < 500L) return // 防抖逻辑

        (targetView as ImageView).let {
            MeRoutes.openTimePurchase()
        }
    }
}
