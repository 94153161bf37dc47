/*
 * Removes a message from the holder's adapter list, redraws the whole list and posts the message
 * on the "040" LiveEventBus channel for its observers.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.db.EmailMessageBean
import com.drake.brv.BindingAdapter
import com.jeremyliao.liveeventbus.LiveEventBus

class RemoveAndNotifyRunnable(
    private val holder: BindingAdapter.BindingViewHolder,
    private val bean: EmailMessageBean
) : Runnable {
    override fun run() {
        // When models is null nothing is removed, yet the refresh and the event below still
        // happen.
        holder.adapter.models?.remove(bean)
        holder.adapter.notifyDataSetChanged()
        LiveEventBus.get("040", EmailMessageBean::class.java).post(bean)
    }
}
