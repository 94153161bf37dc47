package com.garvaro.module_mail.ui

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class GuardedClickListener(
    private val lastClickTime: Ref.LongRef,
    private val targetView: View
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val v = System.currentTimeMillis()
        val elapsed = v - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // Returns early for clicks under 500 ms apart. The timestamp is overwritten even when
        // returning.
        if (elapsed < 500L) {
            return
        }
        val tv = targetView as TextView
    }
}
