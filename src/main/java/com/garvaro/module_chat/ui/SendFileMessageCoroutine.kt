/*
 * Runs SendFileMessageTask for one row on Dispatchers.Default, suspending the calling coroutine
 * until that task's run returns.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.db.EmailMessageBean
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SendFileMessageCoroutine(
    private val model: EmailMessageBean,
    private val holder: BindingAdapter.BindingViewHolder,
    private val activity: IMDetailsActivity
) {
    suspend fun run() {
        withContext(Dispatchers.Default) {
            // A new task is built on every call.
            SendFileMessageTask(model, holder, activity).run()
        }
    }
}
