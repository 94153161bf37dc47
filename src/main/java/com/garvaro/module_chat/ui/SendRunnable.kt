/*
 * Wraps one postMessage call for a thread pool. The holder's layout position is read when run
 * executes, not when the object is constructed.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.db.EmailMessageBean
import com.drake.brv.BindingAdapter

class SendRunnable(
    private val activity: IMDetailsActivity,
    private val message: EmailMessageBean,
    private val tag: String,
    private val holder: BindingAdapter.BindingViewHolder
) : Runnable {
    override fun run() {
        activity.postMessage(message, tag, holder.layoutPosition)
    }
}
