/*
 * Runs encryptOutgoingMessage for one message on Dispatchers.Default and suspends the caller until
 * it returns, which keeps that work off the calling thread.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.db.EmailMessageBean
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.encryptMessageInBackground(
    model: EmailMessageBean,
    holder: BindingAdapter.BindingViewHolder,
    activity: IMDetailsActivity
) {
    withContext(Dispatchers.Default) {
        encryptOutgoingMessage(model, holder, activity)
    }
}
