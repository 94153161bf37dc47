/*
 * Click listener that, after a 500 ms repeat-tap guard, opens the bean's mediaFilePath through
 * XUtil.openFileInWebView using the row holder's context.
 */
package com.garvaro.module_chat.ui

import android.view.View
import android.widget.LinearLayout
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.utils.XUtil
import com.drake.brv.BindingAdapter
import kotlin.jvm.internal.Ref

class ThrottledFileOpenClick(
    private val lastClickTime: Ref.LongRef,
    private val target: View,
    private val bean: EmailMessageBean,
    private val holder: BindingAdapter.BindingViewHolder,
) : View.OnClickListener {

    override fun onClick(it: View) {
        val currentTime = System.currentTimeMillis()
        val delta = currentTime - lastClickTime.element
        // The time is recorded before the check, so a tap at 400 ms after one at 0 is dropped and
        // resets the window.
        lastClickTime.element = System.currentTimeMillis()
        // ignore repeated clicks within 500 ms
        if (delta < 500L) return
        // target must be a LinearLayout or the cast throws.
        val box = target as LinearLayout
        // The context comes from the holder, not from an activity.
        XUtil.openFileInWebView(bean.mediaFilePath, holder.context)
    }
}
