/*
 * Maps a message's emailType to the chat row layout by comparing it with IMessage.MessageType
 * ordinals; position is ignored. Plain text and all self-destructing kinds share the two text
 * layouts, split only by send or receive direction. Image, file and voice file each have their own
 * send and receive layouts. Any value that matches no case falls back to the send text layout.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.data.bean.IMessage
import com.garlator.lib_base.db.EmailMessageBean
import com.garvaro.module_chat.R

internal object MessageLayoutSelector : (EmailMessageBean, Int) -> Int {
    override fun invoke(model: EmailMessageBean, position: Int): Int {
        // emailType holds an ordinal, so reordering MessageType would change which layout each
        // stored value selects.
        return when (model.emailType) {
            IMessage.MessageType.RECEIVE_TEXT.ordinal, IMessage.MessageType.RECEIVE_DESTROY.ordinal, IMessage.MessageType.RECEIVE_DESTROY_FILE.ordinal, IMessage.MessageType.RECEIVE_DESTROY_IMAGE.ordinal -> R.layout.chat_item_text_message_receiver
            IMessage.MessageType.SEND_TEXT.ordinal, IMessage.MessageType.SEND_DESTROY.ordinal, IMessage.MessageType.SEND_DESTROY_IMAGE.ordinal, IMessage.MessageType.SEND_DESTROY_FILE.ordinal -> R.layout.chat_item_text_message_send
            IMessage.MessageType.SEND_IMAGE.ordinal -> R.layout.chat_item_photo_message_send
            IMessage.MessageType.RECEIVE_IMAGE.ordinal -> R.layout.chat_item_photo_message_receiver
            IMessage.MessageType.SEND_FILE.ordinal -> R.layout.chat_item_file_message_send
            IMessage.MessageType.RECEIVE_FILE.ordinal -> R.layout.chat_item_file_message_receiver
            IMessage.MessageType.SEND_VOICE_FILE.ordinal -> R.layout.chat_item_voice_file_message_send
            IMessage.MessageType.RECEIVE_VOICE_FILE.ordinal -> R.layout.chat_item_voice_file_message_receiver
            else -> R.layout.chat_item_text_message_send
        }
    }
}
