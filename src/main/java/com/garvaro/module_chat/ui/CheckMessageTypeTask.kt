/*
 * Both the suspend function and the class's run() pass a message to DecodeUtil.decryptForAdapter,
 * with the holder's adapter, its layout position and the activity's context.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.utils.DecodeUtil
import com.drake.brv.BindingAdapter

suspend fun checkMessageTypeTask(
    model: EmailMessageBean,
    holder: BindingAdapter.BindingViewHolder,
    activity: IMDetailsActivity
) {
    DecodeUtil.decryptForAdapter(model, holder.adapter, holder.layoutPosition, activity.mContext)
}

internal class CheckMessageTypeTask(
    private val model: EmailMessageBean,
    private val holder: BindingAdapter.BindingViewHolder,
    private val activity: IMDetailsActivity
) {
    fun run() {
        // layoutPosition is read when run() is called, not when the task is built, so it is the
        // row's position at that moment.
        DecodeUtil.decryptForAdapter(model, holder.adapter, holder.layoutPosition, activity.mContext)
    }
}
