/*
 * Click listener that ignores a tap coming within 500 ms of the previous one and otherwise shows
 * XUtil's secret-key-insufficient dialog in the activity's mContext.
 */
package com.garvaro.module_chat.ui

import android.view.View
import android.widget.LinearLayout
import com.garlator.lib_base.utils.XUtil
import kotlin.jvm.internal.Ref

class ActivityPayClickListener(
    private val lastClickTime: Ref.LongRef,
    private val targetView: View,
    private val activity: IMDetailsActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        val timeDiff = currentTime - lastClickTime.element
        // Every tap renews the shared stamp, ignored ones too, so taps 300 ms apart are all
        // dropped after the first.
        lastClickTime.element = System.currentTimeMillis()
        if (timeDiff >= 500L) {
            val target = targetView as LinearLayout
            XUtil.showSecretKeyInsufficientDialog(activity.mContext)
        }
    }
}
