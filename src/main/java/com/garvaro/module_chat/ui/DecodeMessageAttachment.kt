/*
 * Suspending helper that passes the message bean, the holder's adapter and current layout
 * position, and the activity context to DecodeUtil.decryptForAdapter.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.utils.DecodeUtil
import com.drake.brv.BindingAdapter

internal suspend fun decodeMessageAttachment(
    model: EmailMessageBean,
    holder: BindingAdapter.BindingViewHolder,
    activity: IMDetailsActivity
) {
    DecodeUtil.decryptForAdapter(model, holder.adapter, holder.layoutPosition, activity.mContext)
}
