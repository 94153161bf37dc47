/*
 * Filters taps through a 500 ms window. When built with a Ref.LongRef, it uses that shared clock,
 * so listeners holding the same Ref throttle each other, and an accepted tap opens the time
 * purchase page; when built from the view alone, it keeps its own lastClickTime.
 */
package com.garvaro.module_chat.ui

import android.view.View
import android.widget.TextView
import android.widget.ImageView
import app.route.MeRoutes
import kotlin.jvm.internal.Ref

internal class ThrottledClickListener(
    private val targetView: View
) : View.OnClickListener {
    /**
     * Stays null unless the secondary constructor sets it, and it picks which branch onClick
     * takes.
     */
    private var clickTime: Ref.LongRef? = null

    /**
     * The buy-time form: taps share clickTime's clock, and a tap on the image opens the time
     * purchase page.
     */
    constructor(clickTime: Ref.LongRef, targetView: View) : this(targetView) {
        this.clickTime = clickTime
    }

    override fun onClick(v: View) {
        val clock = clickTime
        if (clock != null) {
            val currentTime = System.currentTimeMillis()
            val delta = currentTime - clock.element
            clock.element = System.currentTimeMillis()
            if (delta < 500L) return // 防抖逻辑

            (targetView as ImageView).let {
                // Reached only when targetView is an ImageView; any other view makes the cast
                // above throw.
                MeRoutes.openTimePurchase()
            }
            return
        }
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
