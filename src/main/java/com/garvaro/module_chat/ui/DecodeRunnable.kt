/*
 * Hands one message to DecodeUtil.decryptForAdapter with the holder's adapter, position and the
 * activity context.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.utils.DecodeUtil
import com.drake.brv.BindingAdapter

class DecodeRunnable(
    private val bean: EmailMessageBean,
    private val holder: BindingAdapter.BindingViewHolder,
    private val activity: IMDetailsActivity
) : Runnable {
    override fun run() {
        val binding = holder.adapter
        // Read at run time, so it gives the row's position at that moment.
        val layoutPosition = holder.layoutPosition
        val hostContext = activity.mContext
        DecodeUtil.decryptForAdapter(bean, binding,layoutPosition,hostContext)
    }
}
