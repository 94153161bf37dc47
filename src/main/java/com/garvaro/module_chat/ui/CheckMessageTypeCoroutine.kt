/*
 * Runs message decryption for one chat row off the main thread: run suspends its caller while
 * DecodeUtil.decryptForAdapter works on Dispatchers.Default.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.utils.DecodeUtil
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CheckMessageTypeCoroutine(
    private val model: EmailMessageBean,
    private val holder: BindingAdapter.BindingViewHolder,
    private val activity: IMDetailsActivity
) {
    suspend fun run() {
        withContext(Dispatchers.Default) {
            // The row's position is read when this block starts, not when the holder was bound.
            DecodeUtil.decryptForAdapter(model, holder.adapter, holder.layoutPosition, activity.mContext)
        }
    }
}
