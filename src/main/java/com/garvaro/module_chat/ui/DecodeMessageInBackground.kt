/*
 * Runs DecodeUtil.decryptForAdapter for one chat row without blocking the calling thread.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.utils.DecodeUtil
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun decodeMessageInBackground(
    model: EmailMessageBean,
    holder: BindingAdapter.BindingViewHolder,
    activity: IMDetailsActivity
) {
    // The caller suspends until decryption returns, and holder.layoutPosition is read when this
    // block runs, not at call time.
    withContext(Dispatchers.Default) {
        DecodeUtil.decryptForAdapter(model, holder.adapter, holder.layoutPosition, activity.mContext)
    }
}
