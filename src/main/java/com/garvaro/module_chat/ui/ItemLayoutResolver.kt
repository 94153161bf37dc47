/*
 * Chooses the RecyclerView item layout for a chat message from its emailType, with separate send
 * and receive layouts for each kind.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.data.bean.IMessage
import com.garlator.lib_base.db.EmailMessageBean
import com.garvaro.module_chat.R

/**
 * The Int argument, the item position, is ignored, so the layout depends on the model alone.
 */
internal val ItemLayoutResolver = { model: EmailMessageBean, _: Int ->
    val emailType = model.emailType
    when {
        // emailType is compared with enum ordinals, so reordering IMessage.MessageType changes
        // which layout each stored value gets.
        emailType == IMessage.MessageType.SEND_CALL_VIDEO_AND_AUDIO.ordinal -> R.layout.chat_item_video_and_audio_send
        emailType == IMessage.MessageType.RECEIVE_VIDEO_AND_AUDIO.ordinal -> R.layout.chat_item_video_and_audio_receiver
        // Every received self-destroying kind, including image and file, shares the plain
        // received-text layout.
        emailType == IMessage.MessageType.RECEIVE_TEXT.ordinal ||
            emailType == IMessage.MessageType.RECEIVE_DESTROY.ordinal ||
            emailType == IMessage.MessageType.RECEIVE_DESTROY_FILE.ordinal ||
            emailType == IMessage.MessageType.RECEIVE_DESTROY_IMAGE.ordinal -> R.layout.chat_item_text_message_receiver

        // The sent self-destroying kinds likewise share the sent-text layout, which is also the
        // fallback for any unmatched type.
        emailType == IMessage.MessageType.SEND_TEXT.ordinal ||
            emailType == IMessage.MessageType.SEND_DESTROY.ordinal ||
            emailType == IMessage.MessageType.SEND_DESTROY_IMAGE.ordinal ||
            emailType == IMessage.MessageType.SEND_DESTROY_FILE.ordinal -> R.layout.chat_item_text_message_send
        emailType == IMessage.MessageType.SEND_IMAGE.ordinal -> R.layout.chat_item_photo_message_send
        emailType == IMessage.MessageType.RECEIVE_IMAGE.ordinal -> R.layout.chat_item_photo_message_receiver
        emailType == IMessage.MessageType.SEND_FILE.ordinal -> R.layout.chat_item_file_message_send
        emailType == IMessage.MessageType.RECEIVE_FILE.ordinal -> R.layout.chat_item_file_message_receiver
        emailType == IMessage.MessageType.SEND_VOICE_FILE.ordinal -> R.layout.chat_item_voice_file_message_send
        emailType == IMessage.MessageType.RECEIVE_VOICE_FILE.ordinal -> R.layout.chat_item_voice_file_message_receiver
        else -> R.layout.chat_item_text_message_send
    }
}
