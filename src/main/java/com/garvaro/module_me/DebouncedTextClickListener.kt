/*
 * Tap handler that calls a route on EncryptionRoutes after a 500 ms debounce. Unlike the other
 * handlers, it holds no fragment.
 */
package com.garvaro.module_me

import android.view.View
import app.route.EncryptionRoutes
import kotlin.jvm.internal.Ref

class DebouncedTextClickListener(
    private val lastClickTime: Ref.LongRef,
    private val targetView: View
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val elapsed = currentTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // As in the other handlers, the time is saved before the test, so rapid taps keep each
        // other blocked.
        if (elapsed < 500) return
        EncryptionRoutes.openLessonNotesQa()
    }
}
