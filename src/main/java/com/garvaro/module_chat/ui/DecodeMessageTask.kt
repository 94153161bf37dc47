/*
 * Runnable that, on run, passes the message bean, the holder's adapter and current layout
 * position, and the activity's context into DecodeUtil.decryptForAdapter.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.utils.DecodeUtil
import com.drake.brv.BindingAdapter

class DecodeMessageTask(
    private val bean: EmailMessageBean,
    private val holder: BindingAdapter.BindingViewHolder,
    private val activity: IMDetailsActivity,
) : Runnable {

    override fun run() {
        // holder.layoutPosition is read only when the task runs, so a posted task sees the row's
        // position at that moment, or -1 if it is detached.
        DecodeUtil.decryptForAdapter(
            bean,
            holder.adapter,
            holder.layoutPosition,
            activity.mContext,
        )
    }
}
