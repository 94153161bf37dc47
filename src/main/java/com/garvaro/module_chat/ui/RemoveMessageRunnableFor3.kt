/*
 * Runnable that takes one message out of the holder's adapter list, refreshes the whole list and
 * posts that message on the "040" event channel.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.db.EmailMessageBean
import com.drake.brv.BindingAdapter
import com.jeremyliao.liveeventbus.LiveEventBus

 class RemoveMessageRunnableFor3(
    private val holder: BindingAdapter.BindingViewHolder,
    private val model: EmailMessageBean) :Runnable{

    override fun run() {
        // A null _data skips removal, but the refresh and post still run.
        holder.adapter._data?.remove(model)
        holder.adapter.notifyDataSetChanged()
        LiveEventBus.get("040", EmailMessageBean::class.java)
            .post(model)
    }

}
