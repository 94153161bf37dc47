/*
 * Sets the message's sendMessageStatus to 2 and writes it back through the email message DAO on
 * the Default dispatcher, then switches to the main thread to run SendMessageFailure with the
 * activity, list position and request model.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.garlator.lib_base.db.EmailMessageBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendMessageCoroutine(private val message: EmailMessageBean, private val activity: IMDetailsActivity, private val position: Int, private val model: SubmitFileKdRelationRequestBean) {
    suspend fun sendMessage() {
        withContext(Dispatchers.Default) {
            message.sendMessageStatus = 2
            // 更新数据库中的消息发送状态
            App.database.emailMessageDao().update(message)

            // 切换到主线程继续处理
            withContext(Dispatchers.Main) {
                // The failure handler is only started after the DAO update has been called,
                // because the main-thread switch is nested inside the Default block.
                SendMessageFailure(activity, position, model, message).run()
            }
        }
    }
}
