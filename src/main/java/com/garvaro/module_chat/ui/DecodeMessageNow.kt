/*
 * Calls DecodeUtil.decryptForAdapter directly on the caller's thread, unlike
 * decodeMessageInBackground, which moves the same call to Dispatchers.Default.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.utils.DecodeUtil
import com.drake.brv.BindingAdapter

internal fun decodeMessageNow(
    model: EmailMessageBean,
    holder: BindingAdapter.BindingViewHolder,
    activity: IMDetailsActivity
) {
    DecodeUtil.decryptForAdapter(model, holder.adapter, holder.layoutPosition, activity.mContext)
}
