/*
 * Runnable that, when run, hands a message bean, its row's adapter and position, and the
 * activity's context to DecodeUtil.decryptForAdapter.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.utils.DecodeUtil
import com.drake.brv.BindingAdapter

class DecodeMessageRetryTask(
    private val bean: EmailMessageBean,
    private val holder: BindingAdapter.BindingViewHolder,
    private val activity: IMDetailsActivity,
) : Runnable {

    override fun run() {
        // The position is read at run time rather than at construction, and RecyclerView reports
        // -1 if the holder is no longer laid out.
        DecodeUtil.decryptForAdapter(
            bean,
            holder.adapter,
            holder.layoutPosition,
            activity.mContext,
        )
    }
}
