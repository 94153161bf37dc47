package com.garvaro.module_main.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.bean.IMessage
import com.garlator.lib_base.utils.DecodeUtil

/**
 * 将未解密的已发送聊天消息交给 DecodeUtil 处理
 */
fun MainActivity.sendUndecryptedChatEmails() {
    // A null query result means there is nothing to process.
    val emailMessageList = App.database.emailMessageDao().queryChatUnDecryptedEmail()
    emailMessageList?.forEach {
        // Only sent text, image, file and voice messages go to DecodeUtil; other undecrypted rows
        // are skipped.
        if (it.emailType == IMessage.MessageType.SEND_TEXT.ordinal || it.emailType == IMessage.MessageType.SEND_IMAGE.ordinal || it.emailType == IMessage.MessageType.SEND_FILE.ordinal || it.emailType == IMessage.MessageType.SEND_VOICE_FILE.ordinal){
            DecodeUtil.decryptMessage(it, this)
        }
    }
}
