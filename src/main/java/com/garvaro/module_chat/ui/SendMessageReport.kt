/*
 * Logs a send-success event through the view model. It then runs SendMessageStatusUpdate on the
 * Default dispatcher, which stores the status and continues the chain on the main thread.
 */
package com.garvaro.module_chat.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SendMessageReport(
    private val activity: IMDetailsActivity,
    private val message: com.garlator.lib_base.db.EmailMessageBean,
    private val position: Int,
    private val model: com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
) {

    suspend fun run() {
        activity.mViewModel.report(
            "sk_send_message",
            "APP聊天点击发送成功"
        )
        withContext(Dispatchers.Default) {
            SendMessageStatusUpdate(message, activity, position, model).run()
        }
    }
}
