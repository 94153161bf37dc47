package com.garvaro.module_chat.ui

import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.utils.DecodeUtil
import com.drake.brv.BindingAdapter

/**
 * The type Voice check message type runnable.
 *
 * @property model The model.
 * @property holder The holder.
 */
class VoiceCheckMessageTypeRunnable(
    private val model: EmailMessageBean,
    private val holder: BindingAdapter.BindingViewHolder,
    private val activity: IMDetailsActivity
) : Runnable {
    override fun run() {
        // The adapter and layoutPosition are read when this runs, not when the runnable was
        // created.
        DecodeUtil.decryptForAdapter(model, holder.adapter, holder.layoutPosition, activity.mContext)
    }

}
