/*
 * Runnable that removes a message from the holder's adapter data, redraws every row and then
 * broadcasts the message on the "040" event channel.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.db.EmailMessageBean
import com.drake.brv.BindingAdapter
import com.jeremyliao.liveeventbus.LiveEventBus

 class RemoveMessageRunnableFor4(
    private val holder: BindingAdapter.BindingViewHolder,
    private val model: EmailMessageBean
) : Runnable {

    override fun run() {
        // Only the first matching element goes; a missing one is a no-op.
        holder.adapter._data?.remove(model)
        holder.adapter.notifyDataSetChanged()
        LiveEventBus.get("040", EmailMessageBean::class.java)
            .post(model)
    }

}
