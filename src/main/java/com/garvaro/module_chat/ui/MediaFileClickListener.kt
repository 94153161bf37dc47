/*
 * Click listener that opens a message's media file path with XUtil.openFileInWebView, dropping any
 * click that comes within 1500 ms of the click before it.
 */
package com.garvaro.module_chat.ui

import android.view.View
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.utils.XUtil
import com.drake.brv.BindingAdapter
import kotlin.jvm.internal.Ref

/**
 * The type Media file click listener.
 *
 * @property target The target.
 */
class MediaFileClickListener(
    private val lastClick: Ref.LongRef,
    private val target: View,
    private val model: EmailMessageBean,
    private val holder: BindingAdapter.BindingViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val interval = currentClickTime - lastClick.element
        // The time is stored before the check, so a dropped tap still restarts the 1500 ms window.
        lastClick.element = currentClickTime
        if (interval < 1500) return
        XUtil.openFileInWebView(model.mediaFilePath, holder.context)
    }

}
