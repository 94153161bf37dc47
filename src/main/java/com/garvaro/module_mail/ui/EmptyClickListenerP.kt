package com.garvaro.module_mail.ui

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

/**
 * A debounced click that only casts the view to TextView and then does nothing more.
 */
class EmptyClickListenerP(
    private val ref: Ref.LongRef,
    private val clickedView: View,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        val diff = now - ref.element
        ref.element = System.currentTimeMillis()
        if (diff < 500) {
            return
        }
        clickedView as TextView
    }
}
