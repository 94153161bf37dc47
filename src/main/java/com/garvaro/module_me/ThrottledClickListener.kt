/*
 * Opens the encryption main route through EncryptionRoutes on a tap, skipping any tap within 500
 * ms of the time held in the shared lastClickTime.
 */
package com.garvaro.module_me

import android.view.View
import android.widget.TextView
import app.route.EncryptionRoutes
import kotlin.jvm.internal.Ref

class ThrottledClickListener(private val lastClickTime: Ref.LongRef, private val target: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val elapsed = currentTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 500) return
        // target must be a TextView, or this cast throws before the route opens.
        val view = target as TextView
        EncryptionRoutes.openEncryptionMain()
    }
}
