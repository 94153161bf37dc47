package com.garvaro.module_chat.ui

import com.garlator.lib_base.db.EmailMessageBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SendMessageInBackground(
    private val model: EmailMessageBean,
    private val activity: IMDetailsActivity,
    private val header: String,
) {
    suspend fun send() {
        // Moves the database insert off the caller's thread; showing switches back to Main.
        withContext(Dispatchers.Default) {
            SaveAndShowMessage(model, activity, header).saveAndShow()
        }
    }
}
