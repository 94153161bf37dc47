/*
 * Marks a sent message with status 0 and writes it back through the message DAO off the main
 * thread. It then switches to Main to run SendMessageUiUpdate for the same row position.
 */
package com.garvaro.module_chat.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SendMessageStatusUpdate(
    private val message: com.garlator.lib_base.db.EmailMessageBean,
    private val activity: IMDetailsActivity,
    private val position: Int,
    private val model: com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
) {

    suspend fun run() {
        // The status is set before update, so the stored row records it.
        message.sendMessageStatus = 0
        com.garlator.lib_base.base.App.database.emailMessageDao()
            .update(message)
        val messages: MutableList<com.garlator.lib_base.db.EmailMessageBean> =
            arrayListOf(message)
        withContext(Dispatchers.Main) {
            SendMessageUiUpdate(message, activity, position, model).run()
        }
    }
}
