/*
 * Runnable that hands one message, its row's adapter and position, and the activity context to
 * DecodeUtil.decryptForAdapter.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.utils.DecodeUtil
import com.drake.brv.BindingAdapter

class MediaCheckMessageTypeRunnable(
    private val model: EmailMessageBean,
    private val holder: BindingAdapter.BindingViewHolder,
    private val activity: IMDetailsActivity
) : Runnable {
    override fun run() {
        // The position is read when run executes, not when the runnable is built.
        DecodeUtil.decryptForAdapter(model, holder.adapter, holder.layoutPosition, activity.mContext)
    }

}
