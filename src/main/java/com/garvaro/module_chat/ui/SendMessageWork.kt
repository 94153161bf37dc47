/*
 * Runs CommonAlgorithmProcess.sendMessageInBackground for one message on the Default dispatcher.
 * The calling coroutine is suspended until that call returns.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.db.EmailMessageBean
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendMessageWork(
    private val model: EmailMessageBean,
    private val holder: BindingAdapter.BindingViewHolder,
    private val activity: IMDetailsActivity
) {
    suspend fun run(): Unit = withContext(Dispatchers.Default) {
        CommonAlgorithmProcess.sendMessageInBackground(model, holder, activity)
    }
}
