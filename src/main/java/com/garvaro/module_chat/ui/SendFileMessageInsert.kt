/*
 * Saves a new file message and stores the generated row id on the model. It then switches to the
 * main thread, where the message is added to the top of the chat and sending starts.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EmailMessageBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun IMDetailsActivity.insertFileMessage(model: EmailMessageBean, header: String) {
    // The DAO returns a Long id, and toInt truncates it beyond the Int range. The id is set before
    // the UI and send steps read the model.
    model.id = App.database.emailMessageDao().insert(model).toInt()
    val chatList = mutableListOf<EmailMessageBean>()
    chatList.add(model)
    withContext(Dispatchers.Main) {
        updateFileMessageList(chatList, model, header)
    }
}
