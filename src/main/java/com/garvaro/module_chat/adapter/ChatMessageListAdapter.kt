/*
 * Shows a paged list of chat messages, stored as EmailMessageBean rows, in a RecyclerView, with a
 * separate layout for each message kind and direction. Paging hands items to the adapter.
 * getItemViewType turns each item's emailType into a view type, and onCreateViewHolder matches
 * that number against IMessage.MessageType ordinals to inflate a view binding and wrap it in a
 * holder. FileEntityDiffCallback lets the paging adapter work out which rows were added, removed
 * or changed when a new page or list arrives.
 */
package com.garvaro.module_chat.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.garlator.lib_base.data.bean.IMessage
import com.garlator.lib_base.db.EmailMessageBean
import com.garvaro.module_chat.databinding.ChatItemFileMessageReceiverBinding
import com.garvaro.module_chat.databinding.ChatItemFileMessageSendBinding
import com.garvaro.module_chat.databinding.ChatItemPhotoMessageReceiverBinding
import com.garvaro.module_chat.databinding.ChatItemPhotoMessageSendBinding
import com.garvaro.module_chat.databinding.ChatItemTextMessageReceiverBinding
import com.garvaro.module_chat.databinding.ChatItemTextMessageSendBinding
import com.garvaro.module_chat.databinding.ChatItemVoiceFileMessageReceiverBinding
import com.garvaro.module_chat.databinding.ChatItemVoiceFileMessageSendBinding

/**
 * The diff callback passed to the superclass is the only place that defines item identity and
 * equality for paging updates.
 */
class ChatMessageListAdapter :
    PagingDataAdapter<EmailMessageBean, RecyclerView.ViewHolder>(FileEntityDiffCallback()) {

    /**
     * Each holder keeps only the binding's root view. The binding is a plain constructor
     * parameter, not a property, so the holder gives no later access to the views inside it.
     */
    class ChatItemTextMessageSendViewHolder(mBinding: ChatItemTextMessageSendBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

    }

    class ChatItemTextMessageReceiverViewHolder(binding: ChatItemTextMessageReceiverBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    class ChatItemPhotoMessageReceiverViewHolder(binding: ChatItemPhotoMessageReceiverBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    class ChatItemPhotoMessageSendViewHolder(binding: ChatItemPhotoMessageSendBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    class ChatItemFileMessageSendViewHolder(binding: ChatItemFileMessageSendBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    class ChatItemFileMessageReceiverViewHolder(binding: ChatItemFileMessageReceiverBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    class ChatItemVoiceFileMessageSendViewHolder(binding: ChatItemVoiceFileMessageSendBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    class ChatItemVoiceFileMessageReceiverViewHolder(binding: ChatItemVoiceFileMessageReceiverBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }


    /**
     * Picks a layout purely from viewType, so it depends on getItemViewType returning MessageType
     * ordinals. Each branch inflates with parent for layout params, but attachToRoot is false
     * because RecyclerView attaches the row itself. Attaching here would give the view a parent
     * before RecyclerView adds it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {

            // The cases compare against ordinal, so reordering the MessageType enum changes which
            // stored emailType values map to which layout.
            IMessage.MessageType.SEND_TEXT.ordinal -> {
                val binding =
                    ChatItemTextMessageSendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ChatItemTextMessageSendViewHolder(binding)
            }

            IMessage.MessageType.RECEIVE_TEXT.ordinal -> {
                val binding =
                    ChatItemTextMessageReceiverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ChatItemTextMessageReceiverViewHolder(binding)
            }

            // The self-destructing sent text uses the same layout and holder as plain sent text.
            IMessage.MessageType.SEND_DESTROY.ordinal -> {
                val binding =
                    ChatItemTextMessageSendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ChatItemTextMessageSendViewHolder(binding)
            }

            IMessage.MessageType.RECEIVE_DESTROY.ordinal -> {
                val binding =
                    ChatItemTextMessageSendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ChatItemTextMessageSendViewHolder(binding)
            }

            IMessage.MessageType.SEND_IMAGE.ordinal -> {
                val binding =
                    ChatItemPhotoMessageSendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ChatItemPhotoMessageSendViewHolder(binding)
            }

            IMessage.MessageType.RECEIVE_IMAGE.ordinal -> {
                val binding =
                    ChatItemPhotoMessageReceiverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ChatItemPhotoMessageReceiverViewHolder(binding)
            }

            // The self-destructing sent image is shown with the sent-text layout, not the photo
            // layout.
            IMessage.MessageType.SEND_DESTROY_IMAGE.ordinal -> {
                val binding =
                    ChatItemTextMessageSendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ChatItemTextMessageSendViewHolder(binding)
            }

            IMessage.MessageType.RECEIVE_DESTROY_IMAGE.ordinal -> {
                val binding =
                    ChatItemTextMessageSendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ChatItemTextMessageSendViewHolder(binding)
            }

            IMessage.MessageType.SEND_FILE.ordinal -> {
                val binding =
                    ChatItemFileMessageSendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ChatItemFileMessageSendViewHolder(binding)
            }

            IMessage.MessageType.RECEIVE_FILE.ordinal -> {
                val binding =
                    ChatItemFileMessageReceiverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ChatItemFileMessageReceiverViewHolder(binding)
            }

            // The self-destructing sent file also falls back to the sent-text layout.
            IMessage.MessageType.SEND_DESTROY_FILE.ordinal -> {
                val binding =
                    ChatItemTextMessageSendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ChatItemTextMessageSendViewHolder(binding)
            }

            IMessage.MessageType.RECEIVE_DESTROY_FILE.ordinal -> {
                val binding =
                    ChatItemTextMessageSendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ChatItemTextMessageSendViewHolder(binding)
            }

            IMessage.MessageType.SEND_VOICE_FILE.ordinal -> {
                val binding =
                    ChatItemVoiceFileMessageSendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ChatItemVoiceFileMessageSendViewHolder(binding)
            }

            IMessage.MessageType.RECEIVE_VOICE_FILE.ordinal -> {
                val binding =
                    ChatItemVoiceFileMessageReceiverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ChatItemVoiceFileMessageReceiverViewHolder(binding)
            }

            else -> {
                // Any viewType not matched above, for example a type added to the enum later, is
                // shown with the received voice-file layout rather than failing.
                val binding =
                    ChatItemVoiceFileMessageReceiverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ChatItemVoiceFileMessageReceiverViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    /**
     * Takes a snapshot of the presented list and reads the item at position. The !! means the row
     * must already be loaded and not a placeholder. emailType is returned unchanged, so stored
     * values must equal the MessageType ordinals used in onCreateViewHolder. For example, an item
     * whose emailType equals RECEIVE_FILE.ordinal gets ChatItemFileMessageReceiverViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return snapshot()[position]!!.emailType
    }

    /**
     * DiffUtil calls areItemsTheSame first. It calls areContentsTheSame only for pairs that share
     * an identity, to decide whether a row needs rebinding.
     */
    class FileEntityDiffCallback : DiffUtil.ItemCallback<EmailMessageBean>() {
        override fun areItemsTheSame(
            oldItem: EmailMessageBean,
            newItem: EmailMessageBean
        ): Boolean {
            // uid is the identity key. Two beans with the same uid count as the same row, even if
            // every other field differs.
            return oldItem.uid == newItem.uid
        }

        /**
         * Equality here relies on EmailMessageBean's own equals. The annotation silences lint's
         * warning about that check.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: EmailMessageBean,
            newItem: EmailMessageBean
        ): Boolean {
            // If the contents differ for a matching uid, the row is reported as changed rather
            // than removed and re-inserted.
            return oldItem == newItem
        }
    }
}
