/*
 * Marks the message as failed, saves that status through the DAO on the caller's dispatcher, then
 * switches to the main thread to refresh its row.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EmailMessageBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun IMDetailsActivity.savePostMessageFailed(model: EmailMessageBean, position: Int) {
    // 2 marks the message as failed to send
    model.sendMessageStatus = 2
    App.database.emailMessageDao().update(model)
    withContext(Dispatchers.Main) {
        showPostMessageFailed(model, position)
    }
}
