/*
 * Debounced click handler that asks the view model for the chat list with an empty query string.
 */
package com.garvaro.module_chat.ui

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class EmptyQueryClickListener(
    private val lastClickTime: Ref.LongRef,
    private val clickedView: View,
    private val activity: IMDetailsActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        val elapsed = now - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 500L) return
        clickedView as TextView
        // The results go to the activity's emptyQueryCallback, not to this listener.
        activity.mViewModel.queryChats("", activity.emptyQueryCallback)
    }
}
