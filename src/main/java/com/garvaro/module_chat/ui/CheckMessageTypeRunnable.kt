/*
 * When run, hands the message, the holder's adapter, the holder's layout position read at that
 * moment and the activity context to DecodeUtil.decryptForAdapter.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.utils.DecodeUtil
import com.drake.brv.BindingAdapter

class CheckMessageTypeRunnable(
    private val model: EmailMessageBean,
    private val holder: BindingAdapter.BindingViewHolder,
    private val activity: IMDetailsActivity
) : Runnable {
    override fun run() {
        DecodeUtil.decryptForAdapter(model, holder.adapter, holder.layoutPosition, activity.mContext)
    }
}
