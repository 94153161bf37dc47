/*
 * Sets the message's send status to 2 and saves it on a background dispatcher, then hands the
 * message to SendMessageFailure on the main dispatcher.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.garlator.lib_base.db.EmailMessageBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 发送消息数据库操作
 */
internal class SendMessageTask(
    private val message: EmailMessageBean,
    private val activity: IMDetailsActivity,
    private val position: Int,
    private val model: SubmitFileKdRelationRequestBean
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Default) {
            message.sendMessageStatus = 2
            App.database.emailMessageDao().update(message)
            // Switching to Main after the update means SendMessageFailure runs only once the new
            // status is written.
            withContext(Dispatchers.Main) {
                SendMessageFailure(activity, position, model, message).run()
            }
        }
    }
}
