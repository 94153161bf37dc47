/*
 * Saves a file message to the local database, then shows it in the activity's list on the main
 * thread.
 */
package com.garvaro.module_chat.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SendFileMessageSave(
    private val model: com.garlator.lib_base.db.EmailMessageBean,
    private val activity: IMDetailsActivity,
    private val header: kotlin.jvm.internal.Ref.ObjectRef<String>
) {

    suspend fun run() {
        val messageId = com.garlator.lib_base.base.App.database.emailMessageDao()
            .insert(model)
        // Copies the row id returned by the insert onto the bean, narrowed to Int, before the list
        // receives it.
        model.id = messageId.toInt()
        val messageList = arrayListOf(model)
        withContext(Dispatchers.Main) {
            activity.updateFileMessageList(messageList, model, header.element)
        }
    }
}
