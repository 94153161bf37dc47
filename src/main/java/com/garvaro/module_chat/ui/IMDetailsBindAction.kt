/*
 * Binds each chat message row to its view binding, picking a layout branch by comparing the
 * message's emailType with MessageType ordinals. invoke first scans the adapter's models for the
 * newest inbox message. It then writes the time-divider value into model.sum from the next row's
 * send time, and fills the avatar, timestamp, content and click handlers for the chosen type.
 * Sending, decoding, downloading, previewing and long-click menus are handed to the
 * IMDetailsActivity passed in, which also holds the state shared between rows: the retry file
 * list, the voice-playing flag and the previous index. The private helpers at the end switch
 * file-row panels, show the send status as a spinner or failure icon, and open files by type.
 */
package com.garvaro.module_chat.ui

import android.app.Activity
import android.graphics.Color
import android.graphics.Paint
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.R
import com.garlator.lib_base.data.bean.IMessage.MessageType
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.db.EmailFileBean
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.ext.loadImage
import com.garlator.lib_base.ext.load
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.utils.AudioPlayer
import com.garlator.lib_base.utils.DecodeUtil
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.utils.TextUtil
import app.util.ThreadPoolManager
import com.garlator.lib_base.utils.XUtil
import com.garvaro.module_chat.databinding.ChatItemFileMessageReceiverBinding
import com.garvaro.module_chat.databinding.ChatItemFileMessageSendBinding
import com.garvaro.module_chat.databinding.ChatItemPhotoMessageReceiverBinding
import com.garvaro.module_chat.databinding.ChatItemPhotoMessageSendBinding
import com.garvaro.module_chat.databinding.ChatItemTextMessageReceiverBinding
import com.garvaro.module_chat.databinding.ChatItemTextMessageSendBinding
import com.garvaro.module_chat.databinding.ChatItemVoiceFileMessageReceiverBinding
import com.garvaro.module_chat.databinding.ChatItemVoiceFileMessageSendBinding
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.mutable
import com.luck.picture.lib.utils.DensityUtil
import app.route.FriendRoutes
import java.io.File
import kotlinx.coroutines.launch
import pl.droidsonroids.gif.GifDrawable

/**
 * Implements Function1 over BindingViewHolder, so an instance can be passed wherever a
 * (BindingViewHolder) -> Unit bind callback is expected. Apart from its two constructor references
 * it keeps no state. Every value it shows is read again from the model, UserManager or the
 * activity on each bind.
 */
class IMDetailsBindAction(
    private val activity: IMDetailsActivity,
    private val adapter: BindingAdapter
) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    /**
     * Runs on every bind of a reused holder, so each branch sets both states of every view
     * property it touches. A property a branch leaves unset keeps whatever the previous message
     * shown in that holder put there.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<EmailMessageBean>()
        // Among the models that are EmailMessageBean with folderName "InboxInfo", picks the one
        // with the largest sendTime. The result is null when the list is null or nothing matches.
        // The receive branches compare sendTime with it so that the key tip shows only on the
        // newest incoming message. The scan covers the whole list on every bind.
        val latestInboxMessage = holder.adapter.models
            ?.filterIsInstance<EmailMessageBean>()
            ?.filter { it.folderName == "InboxInfo" }
            ?.maxByOrNull { it.sendTime }
        // Only logs. Binding goes on with a null value, and each key-tip check tests for null
        // before reading sendTime.
        if (latestInboxMessage == null) {
            LogUtil.error("adapter._data is empty or null")
        }
        val latestSentCallMessage = holder.adapter.models
            ?.filterIsInstance<EmailMessageBean>()
            ?.filter { it.folderName == "SendInfo" }
            ?.filter { it.emailType == MessageType.SEND_CALL_VIDEO_AND_AUDIO.ordinal }
            ?.maxByOrNull { it.sendTime }
        if (latestSentCallMessage == null) {
            LogUtil.error("adapter._data is empty or null")
        }
        // The next row is read from the RecyclerView's own model list at layoutPosition + 1. The
        // cast requires every model there to be an EmailMessageBean, otherwise it throws
        // ClassCastException.
        val nextPosition = holder.layoutPosition + 1
        val nextMessage = if (nextPosition < (this@IMDetailsBindAction.activity).binding.recyclerView.mutable.size) {
            (this@IMDetailsBindAction.activity).binding.recyclerView.mutable[holder.layoutPosition + 1] as EmailMessageBean
        } else {
            // The bottom row has no next row, so its age is measured against the current clock
            // instead.
            null
        }
        Log.d("layoutPosition", holder.layoutPosition.toString())
        // A time divider is shown when at least five minutes lie between this message and the next one
        if (nextMessage != null) {
            // Example: this message at 1,000,000 ms and the next at 600,000 ms gives a difference
            // of 400,000 ≥ 300,000 (5 × 60 × 1000), so sum becomes 1,000,000 and the time label
            // shows. With the next at 800,000 the difference is 200,000 and sum is 0. A next row
            // with a later sendTime gives a negative difference and also 0.
            val timeDiff = model.sendTime - nextMessage.sendTime
            model.sum = if (timeDiff >= 5 * 60 * 1000) model.sendTime else 0
        } else {
            // Uses strict > where the branch above uses >=, so a last message exactly 300,000 ms
            // old still gets 0. Because sum is written onto the model, the result depends on when
            // the row was last bound.
            val timeDiff = System.currentTimeMillis() - model.sendTime
            model.sum = if (timeDiff > 5 * 60 * 1000) model.sendTime else 0
        }
        // Each branch's getBinding type must match the layout the adapter inflated for that
        // emailType. An emailType that no branch matches leaves the holder's views as they were.
        if (model.emailType == MessageType.SEND_TEXT.ordinal) {
            val binding = holder.getBinding<ChatItemTextMessageSendBinding>()
            // The own avatar comes from UserManager's cached user data. A fallback is passed when
            // the user data or its headImg is null.
            binding.ivUser.loadImage(
                UserManager.userData?.headImg ?: ""
            )
            binding.tvContent.text = model.text
            // The friend tip shows under any message whose text contains the fixed
            // friend-acceptance sentence. It is set in both directions so a reused holder does not
            // keep it.
            if (model.text.contains("我通过了你的朋友验证请求，现在我们可以开始聊天了")) {
                binding.tvFriendTip.visibility = View.VISIBLE
            } else {
                binding.tvFriendTip.visibility = View.GONE
            }
            (this@IMDetailsBindAction.activity).bindMessageLongClick(binding.tvContent, model, holder.layoutPosition)
            binding.tvTime.text = XUtil.formatRelativeTime(model.sum)
            // The label is hidden exactly when sum is 0, the value the divider step writes for
            // messages close in time.
            binding.tvTime.visibility = if (model.sum.toInt() == 0) View.GONE else View.VISIBLE
            // Status 0 hides both indicators, 1 shows only the spinner and 2 shows only the
            // failure icon. Any other value leaves both as the previous bind left them.
            when (model.sendMessageStatus) {
                0 -> {
                    binding.pbSending.visibility = View.GONE
                    binding.ivSendFail.visibility = View.GONE
                }

                1 -> {
                    binding.pbSending.visibility = View.VISIBLE
                    binding.ivSendFail.visibility = View.GONE
                }

                2 -> {
                    binding.ivSendFail.visibility = View.VISIBLE
                    binding.pbSending.visibility = View.GONE
                }
            }
            // Retry shows the spinner at once and asks the activity to send again. sendMessage
            // gets no reference to this model, so the activity alone decides what is resent.
            binding.ivSendFail.singleClick {
                binding.pbSending.visibility = View.VISIBLE
                (this@IMDetailsBindAction.activity).sendMessage()
            }
        } else if (model.emailType == MessageType.SEND_DESTROY.ordinal) {
            // A sent self-destruct text reuses the text layout but never shows model.text.
            // tvContent shows the fixed self-destruct hint instead, while the friend-tip check
            // still reads model.text.
            val binding = holder.getBinding<ChatItemTextMessageSendBinding>()
            binding.ivUser.loadImage(
                UserManager.userData?.headImg ?: ""
            )
            binding.tvTime.text = XUtil.formatRelativeTime(model.sum)
            binding.tvTime.visibility = if (model.sum.toInt() == 0) View.GONE else View.VISIBLE
            binding.tvContent.text = XUtil.buildSelfDestructHint()
            // Caps the bubble width at the value returned by getScreenWidth, converted to Int.
            binding.tvContent.maxWidth = IMDetailsActivity.getScreenWidth(this@IMDetailsBindAction.activity).toInt()
            (this@IMDetailsBindAction.activity).bindMessageLongClick(binding.tvContent, model, holder.layoutPosition)
            if (model.text.contains("我通过了你的朋友验证请求，现在我们可以开始聊天了")) {
                binding.tvFriendTip.visibility = View.VISIBLE
            } else {
                binding.tvFriendTip.visibility = View.GONE
            }
            when (model.sendMessageStatus) {
                0 -> {
                    binding.pbSending.visibility = View.GONE
                    binding.ivSendFail.visibility = View.GONE
                }

                1 -> {
                    binding.pbSending.visibility = View.VISIBLE
                    binding.ivSendFail.visibility = View.GONE
                }

                2 -> {
                    binding.ivSendFail.visibility = View.VISIBLE
                    binding.pbSending.visibility = View.GONE
                }
            }
            // Rebinding this row first redraws it from the model's current status, and then
            // sendMessage is called.
            binding.ivSendFail.singleClick {
                this@IMDetailsBindAction.adapter.notifyItemChanged(holder.bindingAdapterPosition)
                (this@IMDetailsBindAction.activity).sendMessage()
            }
            // The tap is gated by XUtil.checkCanDoIt: when it fails, the insufficient-key dialog
            // is shown and nothing is decoded. Otherwise decodeDestroyMessage gets the model, the
            // adapter and holder.layoutPosition. Because layoutPosition is read inside the
            // listener, its value is the one at tap time.
            binding.tvContent.setOnClickListener {
                if (!XUtil.checkCanDoIt()) {
                    XUtil.showSecretKeyInsufficientDialog((this@IMDetailsBindAction.activity).mContext)
                    return@setOnClickListener
                }
                DecodeUtil.decodeDestroyMessage(
                    model,
                    holder.adapter,
                    holder.layoutPosition,
                    (this@IMDetailsBindAction.activity).mContext
                )
            }
        } else if (model.emailType == MessageType.SEND_DESTROY_IMAGE.ordinal) {
            // Self-destruct image rows also use the text layout. The image itself is never loaded
            // here; only the hint text is shown.
            val binding = holder.getBinding<ChatItemTextMessageSendBinding>()
            binding.ivUser.loadImage(
                UserManager.userData?.headImg ?: ""
            )
            if (model.text.contains("我通过了你的朋友验证请求，现在我们可以开始聊天了")) {
                binding.tvFriendTip.visibility = View.VISIBLE
            } else {
                binding.tvFriendTip.visibility = View.GONE
            }
            binding.tvTime.text = XUtil.formatRelativeTime(model.sum)
            binding.tvTime.visibility = if (model.sum.toInt() == 0) View.GONE else View.VISIBLE
            binding.tvContent.text = XUtil.buildSelfDestructHint()
            (this@IMDetailsBindAction.activity).bindMessageLongClick(binding.tvContent, model, holder.layoutPosition)
            binding.tvContent.maxWidth = IMDetailsActivity.getScreenWidth(this@IMDetailsBindAction.activity).toInt()
            when (model.sendMessageStatus) {
                0 -> {
                    binding.pbSending.visibility = View.GONE
                    binding.ivSendFail.visibility = View.GONE
                }

                1 -> {
                    binding.pbSending.visibility = View.VISIBLE
                    binding.ivSendFail.visibility = View.GONE
                }

                2 -> {
                    binding.ivSendFail.visibility = View.VISIBLE
                    binding.pbSending.visibility = View.GONE
                }
            }
            // The activity's reSelectFileList is cleared and refilled with only this message's
            // media file before sendImage, so the resend sees exactly one file. adapterPosition is
            // read at tap time.
            binding.ivSendFail.singleClick {
                this@IMDetailsBindAction.adapter.notifyItemChanged(holder.bindingAdapterPosition)
                (this@IMDetailsBindAction.activity).reSelectFileList.clear()
                (this@IMDetailsBindAction.activity).reSelectFileList.add(File(model.mediaFilePath))
                (this@IMDetailsBindAction.activity).sendImage(model, holder.adapterPosition)
            }
            binding.tvContent.setOnClickListener {
                if (!XUtil.checkCanDoIt()) {
                    XUtil.showSecretKeyInsufficientDialog((this@IMDetailsBindAction.activity).mContext)
                    return@setOnClickListener
                }
                // Decoding is wrapped in a DecodeDestroyImageTask and submitted to the shared
                // ThreadPoolManager pool, so it does not run inside the click callback.
                val runnable = DecodeDestroyImageTask(model, holder)
                ThreadPoolManager.getInstance()
                    .submit(runnable)
            }
        } else if (model.emailType == MessageType.SEND_DESTROY_FILE.ordinal) {
            // Sent self-destruct file rows follow the same pattern as the self-destruct image
            // rows, with the file hint text and a file resend on retry.
            val binding = holder.getBinding<ChatItemTextMessageSendBinding>()
            binding.ivUser.loadImage(
                UserManager.userData?.headImg ?: ""
            )
            if (model.text.contains("我通过了你的朋友验证请求，现在我们可以开始聊天了")) {
                binding.tvFriendTip.visibility = View.VISIBLE
            } else {
                binding.tvFriendTip.visibility = View.GONE
            }
            binding.tvTime.text = XUtil.formatRelativeTime(model.sum)
            binding.tvTime.visibility = if (model.sum.toInt() == 0) View.GONE else View.VISIBLE
            binding.tvContent.text = XUtil.buildSelfDestructHint()
            (this@IMDetailsBindAction.activity).bindMessageLongClick(binding.tvContent, model, holder.layoutPosition)
            binding.tvContent.maxWidth = IMDetailsActivity.getScreenWidth(this@IMDetailsBindAction.activity).toInt()
            when (model.sendMessageStatus) {
                0 -> {
                    binding.pbSending.visibility = View.GONE
                    binding.ivSendFail.visibility = View.GONE
                }

                1 -> {
                    binding.pbSending.visibility = View.VISIBLE
                    binding.ivSendFail.visibility = View.GONE
                }

                2 -> {
                    binding.ivSendFail.visibility = View.VISIBLE
                    binding.pbSending.visibility = View.GONE
                }
            }
            if (model.text.contains("我通过了你的朋友验证请求，现在我们可以开始聊天了")) {
                binding.tvFriendTip.visibility = View.VISIBLE
            } else {
                binding.tvFriendTip.visibility = View.GONE
            }
            binding.ivSendFail.singleClick {
                this@IMDetailsBindAction.adapter.notifyItemChanged(holder.bindingAdapterPosition)
                // The same File object goes into reSelectFileList and is passed to sendFile,
                // together with the tap-time adapterPosition.
                val file = File(model.mediaFilePath)
                (this@IMDetailsBindAction.activity).reSelectFileList.clear()
                (this@IMDetailsBindAction.activity).reSelectFileList.add(file)
                (this@IMDetailsBindAction.activity).sendFile(file, model, holder.adapterPosition)
            }
            binding.tvContent.setOnClickListener {
                if (!XUtil.checkCanDoIt()) {
                    XUtil.showSecretKeyInsufficientDialog((this@IMDetailsBindAction.activity).mContext)
                    return@setOnClickListener
                }
                // Decoding runs as a DecodeDestroyFileTask on the shared pool, after the same
                // checkCanDoIt gate.
                val runnable = DecodeDestroyFileTask(model, holder)
                ThreadPoolManager.getInstance()
                    .submit(runnable)
            }
        } else if (model.emailType == MessageType.RECEIVE_TEXT.ordinal) {
            // Incoming text rows show the friend's avatar and may show the key tip, a decode
            // button and a decoding spinner.
            val binding = holder.getBinding<ChatItemTextMessageReceiverBinding>()
            binding.tvTime.text = XUtil.formatRelativeTime(model.sum)
            binding.tvTime.visibility = if (model.sum.toInt() == 0) View.GONE else View.VISIBLE
            // The key tip appears only on the newest inbox message, and only when the message is
            // encrypted and checkCanDoIt returns false. The match is by equal sendTime, so any
            // other message with that same time also qualifies.
            if (latestInboxMessage != null && latestInboxMessage.sendTime == model.sendTime && XUtil.isEncryptedMessage(model) && !XUtil.checkCanDoIt()
            ) {
                binding.vKeyTip.visibility = View.VISIBLE
            } else {
                binding.vKeyTip.visibility = View.GONE
            }
            if (model.text.contains("我通过了你的朋友验证请求，现在我们可以开始聊天了")) {
                binding.tvFriendTip.visibility = View.VISIBLE
            } else {
                binding.tvFriendTip.visibility = View.GONE
            }
            // Tapping the key tip here calls the activity's sendPayMessage with no checkCanDoIt
            // gate.
            binding.vKeyTip.singleClick {
                (this@IMDetailsBindAction.activity).sendPayMessage()
            }
            (this@IMDetailsBindAction.activity).bindMessageLongClick(binding.tvContent, model, holder.layoutPosition)
            // Auto-decode needs an encrypted message, a passing checkCanDoIt, the user's
            // autoDecode setting on, and no earlier decryption failure recorded on this model. The
            // !! throws NullPointerException if UserManager.userData is null at this point.
            if (XUtil.isEncryptedMessage(model) && XUtil.checkCanDoIt()) {
                val autoDecode = UserManager.userData?.autoDecode!!
                if (autoDecode && !model.decryptionFailureFlag) {
                    // Launched in the activity's lifecycleScope, so it is cancelled when the
                    // activity is destroyed. Every bind that meets the conditions launches a new
                    // coroutine.
                    this@IMDetailsBindAction.activity.lifecycleScope.launch {
                         this@IMDetailsBindAction.activity.autoDecodeText(model, holder, this@IMDetailsBindAction.activity)
                    }
                }
            }
            // The underline bit is set or cleared explicitly, and the other paint flags are kept.
            // This way a URL row's underline does not carry over to a plain row that reuses the
            // holder.
            if (TextUtil.isUrl(model.text)) {
                binding.tvContent.paintFlags = binding.tvContent.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            } else {
                binding.tvContent.paintFlags = binding.tvContent.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            }
            // Encrypted text is limited to one line, while plain text gets no line limit.
            if (XUtil.isEncryptedMessage(model)) {
                binding.tvContent.setMaxLines(1)
            } else {
                binding.tvContent.setMaxLines(Int.MAX_VALUE)
            }
            // When the text contains 🫠, every occurrence becomes □ and all line breaks are
            // removed. Other text is shown unchanged, and empty or null text shows an empty
            // string.
            if (!TextUtils.isEmpty(model.text)) {
                if (model.text.contains("🫠")) {
                    binding.tvContent.text = model.text.replace("🫠", "□").replace("\n", "")
                } else {
                    binding.tvContent.text = model.text
                }
            } else {
                binding.tvContent.text = ""
            }
            binding.tvTime.text = XUtil.formatRelativeTime(model.sum)
            binding.tvTime.visibility = if (model.sum.toInt() == 0) View.GONE else View.VISIBLE
            // The decode button shows only for encrypted messages the user can decode. The
            // decoding spinner is always reset to hidden on bind, so a spinner started before the
            // holder was reused does not stay visible.
            binding.ivDecode.visibility =
                if (XUtil.isEncryptedMessage(model) && XUtil.checkCanDoIt()) View.VISIBLE else View.GONE
            binding.pbDecoding.visibility = View.GONE
            // A manual tap swaps the button for the spinner. It then passes the model, the adapter
            // and the tap-time layoutPosition to decryptForAdapter, with its last argument set to
            // true.
            binding.ivDecode.setOnClickListener {
                binding.pbDecoding.visibility = View.VISIBLE
                binding.ivDecode.visibility = View.GONE
                DecodeUtil.decryptForAdapter(
                    model,
                    holder.adapter,
                    holder.layoutPosition,
                    (this@IMDetailsBindAction.activity).mContext,
                    true
                )
            }
            if (binding.ivDecode.visibility == View.VISIBLE || (XUtil.isEncryptedMessage(model) && binding.ivDecode.visibility == View.GONE)) {
                binding.pbDecoding.visibility = View.GONE
            }
            // The friend's avatar comes from the activity's headImg. Tapping it opens the friend
            // info route, and friendId!! throws if friendId is null at tap time.
            binding.ivUser.loadImage(
                 this@IMDetailsBindAction.activity.headImg
            )
            binding.ivUser.setOnClickListener {
                FriendRoutes.openFriendInfo( this@IMDetailsBindAction.activity.friendId!!)
            }
        } else if (model.emailType == MessageType.RECEIVE_DESTROY.ordinal) {
            // Incoming self-destruct text never shows model.text. The body is a fixed HTML notice
            // with a styled link, and the tap on the whole TextView does the decoding.
            val binding = holder.getBinding<ChatItemTextMessageReceiverBinding>()
            binding.ivUser.loadImage(
                 this@IMDetailsBindAction.activity.headImg
            )
            binding.ivUser.setOnClickListener {
                FriendRoutes.openFriendInfo( this@IMDetailsBindAction.activity.friendId!!)
            }
            if (model.text.contains("我通过了你的朋友验证请求，现在我们可以开始聊天了")) {
                binding.tvFriendTip.visibility = View.VISIBLE
            } else {
                binding.tvFriendTip.visibility = View.GONE
            }
            // The line limit is reset to unlimited because this holder may have been left at one
            // line by an encrypted text row.
            binding.tvContent.setMaxLines(Int.MAX_VALUE)
            // Same newest-inbox key-tip rule as for incoming text.
            binding.vKeyTip.visibility =
                if (latestInboxMessage != null && latestInboxMessage.sendTime == model.sendTime && XUtil.isEncryptedMessage(
                        model
                    ) && !XUtil.checkCanDoIt())
                    View.VISIBLE else View.GONE
            // Unlike incoming text, this tip opens the friend info route, and only after
            // checkCanDoIt passes; otherwise it shows the dialog.
            binding.vKeyTip.singleClick {
                if (!XUtil.checkCanDoIt()) {
                    XUtil.showSecretKeyInsufficientDialog((this@IMDetailsBindAction.activity).mContext)
                    return@singleClick
                }
                FriendRoutes.openFriendInfo( this@IMDetailsBindAction.activity.friendId!!)
            }
            (this@IMDetailsBindAction.activity).bindMessageLongClick(binding.tvContent, model, holder.layoutPosition)
            // Decode button and spinner are hidden because this row type decodes through the body
            // tap, not through the button.
            binding.pbDecoding.visibility = View.GONE
            binding.ivDecode.visibility = View.GONE
            binding.tvTime.text = XUtil.formatRelativeTime(model.sum)
            binding.tvTime.visibility = if (model.sum.toInt() == 0) View.GONE else View.VISIBLE
            val spannable = SpannableStringBuilder("点击查看")
            spannable.setSpan(
                ForegroundColorSpan(Color.BLUE),
                0,
                4,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Html.fromHtml gets FileUtils.getImageGetter for any img tags and no tag handler. The
            // link's href is empty, so the tap is handled by the click listener set on tvContent
            // below.
            val sp = Html.fromHtml(
                " \uD83D\uDD25 您收到一封无痕阅览消息," + "<span style=\"color:#16ADFF;\"><a href=\"\">点击查看</a></span>",
                FileUtils.getImageGetter(),
                null,
            )
            binding.tvContent.text = sp
            binding.tvContent.maxWidth = IMDetailsActivity.getScreenWidth(this@IMDetailsBindAction.activity).toInt()
            binding.tvContent.setOnClickListener {
                if (!XUtil.checkCanDoIt()) {
                    XUtil.showSecretKeyInsufficientDialog((this@IMDetailsBindAction.activity).mContext)
                    return@setOnClickListener
                }
                // Decoding uses the same decodeDestroyMessage call as sent self-destruct text,
                // with the tap-time layoutPosition.
                DecodeUtil.decodeDestroyMessage(
                    model,
                    holder.adapter,
                    holder.layoutPosition,
                     this@IMDetailsBindAction.activity.mContext
                )
            }
        } else if (model.emailType == MessageType.RECEIVE_DESTROY_IMAGE.ordinal) {
            // Incoming self-destruct images render exactly like incoming self-destruct text: the
            // same HTML notice and the same decodeDestroyMessage on tap.
            val binding = holder.getBinding<ChatItemTextMessageReceiverBinding>()
            binding.ivUser.loadImage(
                 this@IMDetailsBindAction.activity.headImg
            )
            binding.ivUser.setOnClickListener {
                FriendRoutes.openFriendInfo( this@IMDetailsBindAction.activity.friendId!!)
            }
            if (model.text.contains("我通过了你的朋友验证请求，现在我们可以开始聊天了")) {
                binding.tvFriendTip.visibility = View.VISIBLE
            } else {
                binding.tvFriendTip.visibility = View.GONE
            }
            // Same newest-inbox key-tip rule. Its tap opens friend info only after checkCanDoIt
            // passes.
            binding.vKeyTip.visibility =
                if (latestInboxMessage != null && latestInboxMessage.sendTime == model.sendTime && XUtil.isEncryptedMessage(
                        model
                    ) && !XUtil.checkCanDoIt())
                    View.VISIBLE else View.GONE
            binding.vKeyTip.singleClick {
                if (!XUtil.checkCanDoIt()) {
                    XUtil.showSecretKeyInsufficientDialog((this@IMDetailsBindAction.activity).mContext)
                    return@singleClick
                }
                FriendRoutes.openFriendInfo( this@IMDetailsBindAction.activity.friendId!!)
            }
            binding.tvContent.setMaxLines(Int.MAX_VALUE)
            (this@IMDetailsBindAction.activity).bindMessageLongClick(binding.tvContent, model, holder.layoutPosition)
            binding.ivDecode.visibility = View.GONE
            binding.pbDecoding.visibility = View.GONE
            binding.tvTime.text = XUtil.formatRelativeTime(model.sum)
            binding.tvTime.visibility = if (model.sum.toInt() == 0) View.GONE else View.VISIBLE
            val spannable = SpannableStringBuilder("点击查看")
            spannable.setSpan(
                ForegroundColorSpan(Color.BLUE),
                0,
                4,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val sp = Html.fromHtml(
                " \uD83D\uDD25 您收到一封无痕阅览消息," + "<span style=\"color:#16ADFF;\"><a href=\"\">点击查看</a></span>",
                FileUtils.getImageGetter(),
                null,
            )
            binding.tvContent.text = sp
            binding.tvContent.maxWidth = IMDetailsActivity.getScreenWidth(this@IMDetailsBindAction.activity).toInt()
            binding.tvContent.setOnClickListener {
                if (!XUtil.checkCanDoIt()) {
                    XUtil.showSecretKeyInsufficientDialog((this@IMDetailsBindAction.activity).mContext)
                    return@setOnClickListener
                }
                DecodeUtil.decodeDestroyMessage(
                    model,
                    holder.adapter,
                    holder.layoutPosition,
                     this@IMDetailsBindAction.activity.mContext
                )
            }
        } else if (model.emailType == MessageType.RECEIVE_DESTROY_FILE.ordinal) {
            // Incoming self-destruct files also render the fixed notice, and on tap they also go
            // through decodeDestroyMessage.
            val binding = holder.getBinding<ChatItemTextMessageReceiverBinding>()
            binding.ivUser.loadImage(
                 this@IMDetailsBindAction.activity.headImg
            )
            binding.ivUser.setOnClickListener {
                FriendRoutes.openFriendInfo( this@IMDetailsBindAction.activity.friendId!!)
            }
            // Same newest-inbox key-tip rule as the other incoming rows.
            binding.vKeyTip.visibility =
                if (latestInboxMessage != null && latestInboxMessage.sendTime == model.sendTime && XUtil.isEncryptedMessage(
                        model
                    ) && !XUtil.checkCanDoIt())
                    View.VISIBLE else View.GONE
            if (model.text.contains("我通过了你的朋友验证请求，现在我们可以开始聊天了")) {
                binding.tvFriendTip.visibility = View.VISIBLE
            } else {
                binding.tvFriendTip.visibility = View.GONE
            }
            binding.vKeyTip.singleClick {
                if (!XUtil.checkCanDoIt()) {
                    XUtil.showSecretKeyInsufficientDialog((this@IMDetailsBindAction.activity).mContext)
                    return@singleClick
                }
                FriendRoutes.openFriendInfo( this@IMDetailsBindAction.activity.friendId!!)
            }
            binding.tvContent.setMaxLines(Int.MAX_VALUE)
            binding.pbDecoding.visibility = View.GONE
            binding.ivDecode.visibility = View.GONE
            binding.tvTime.text = XUtil.formatRelativeTime(model.sum)
            binding.tvTime.visibility = if (model.sum.toInt() == 0) View.GONE else View.VISIBLE
            (this@IMDetailsBindAction.activity).bindMessageLongClick(binding.tvContent, model, holder.layoutPosition)
            val spannable = SpannableStringBuilder("点击查看")
            spannable.setSpan(
                ForegroundColorSpan(Color.BLUE),
                0,
                4,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val sp = Html.fromHtml(
                " \uD83D\uDD25 您收到一封无痕阅览消息," + "<span style=\"color:#16ADFF;\"><a href=\"\">点击查看</a></span>",
                FileUtils.getImageGetter(),
                null,
            )
            binding.tvContent.text = sp
            binding.tvContent.maxWidth = IMDetailsActivity.getScreenWidth(this@IMDetailsBindAction.activity).toInt()
            binding.tvContent.setOnClickListener {
                if (!XUtil.checkCanDoIt()) {
                    XUtil.showSecretKeyInsufficientDialog((this@IMDetailsBindAction.activity).mContext)
                    return@setOnClickListener
                }
                DecodeUtil.decodeDestroyMessage(
                    model,
                    holder.adapter,
                    holder.layoutPosition,
                     this@IMDetailsBindAction.activity.mContext
                )
            }
        } else if (model.emailType == MessageType.SEND_IMAGE.ordinal) {
            // A sent image shows the local file at mediaFilePath, and the long-click menu is bound
            // to the image view.
            val binding = holder.getBinding<ChatItemPhotoMessageSendBinding>()
            binding.ivUser.loadImage(
                UserManager.userData?.headImg ?: ""
            )
            binding.tvTime.text = XUtil.formatRelativeTime(model.sum)
            binding.tvTime.visibility = if (model.sum.toInt() == 0) View.GONE else View.VISIBLE
            (this@IMDetailsBindAction.activity).bindMessageLongClick(binding.ivContent, model, holder.layoutPosition)
            when (model.sendMessageStatus) {
                0 -> {
                    binding.pbSending.visibility = View.GONE
                    binding.ivSendFail.visibility = View.GONE
                }

                1 -> {
                    binding.pbSending.visibility = View.VISIBLE
                    binding.ivSendFail.visibility = View.GONE
                }

                2 -> {
                    binding.ivSendFail.visibility = View.VISIBLE
                    binding.pbSending.visibility = View.GONE
                }
            }
            binding.ivSendFail.singleClick {
                // Uses the constructor's adapter to redraw this row before the one-file
                // reSelectFileList is rebuilt and sendImage is called.
                adapter.notifyItemChanged(holder.bindingAdapterPosition)
                (this@IMDetailsBindAction.activity).reSelectFileList.clear()
                (this@IMDetailsBindAction.activity).reSelectFileList.add(File(model.mediaFilePath))
                (this@IMDetailsBindAction.activity).sendImage(model, holder.adapterPosition)
            }
            // Loads from the local path. Tapping opens the activity's preview for the same path.
            binding.ivContent.loadImage(model.mediaFilePath)
            binding.ivContent.singleClick {
                (this@IMDetailsBindAction.activity).previewImage(model.mediaFilePath)
            }
        } else if (model.emailType == MessageType.RECEIVE_IMAGE.ordinal) {
            // Incoming images show either the image or, while still encrypted, a hint text in its
            // place.
            val binding = holder.getBinding<ChatItemPhotoMessageReceiverBinding>()
            binding.ivUser.loadImage(
                 this@IMDetailsBindAction.activity.headImg
            )
            binding.ivUser.setOnClickListener {
                FriendRoutes.openFriendInfo( this@IMDetailsBindAction.activity.friendId!!)
            }
            // Same newest-inbox key-tip rule. Here its tap opens friend info with no checkCanDoIt
            // gate.
            if (latestInboxMessage != null && latestInboxMessage.sendTime == model.sendTime && XUtil.isEncryptedMessage(model) && !XUtil.checkCanDoIt()) {
                binding.vKeyTip.visibility = View.VISIBLE
            } else {
                binding.vKeyTip.visibility = View.GONE
            }
            binding.vKeyTip.singleClick {
                FriendRoutes.openFriendInfo( this@IMDetailsBindAction.activity.friendId!!)
            }
            binding.tvTime.text = XUtil.formatRelativeTime(model.sum)
            binding.tvTime.visibility = if (model.sum.toInt() == 0) View.GONE else View.VISIBLE
            // Auto-decode follows the same rules as incoming text but calls autoDecodeImage, and
            // the same non-null requirement on UserManager.userData applies.
            if (XUtil.isEncryptedMessage(model) && XUtil.checkCanDoIt()) {
                val autoDecode = UserManager.userData?.autoDecode!!
                if (autoDecode && !model.decryptionFailureFlag) {
                    this@IMDetailsBindAction.activity.lifecycleScope.launch {
                         this@IMDetailsBindAction.activity.autoDecodeImage(model, holder, this@IMDetailsBindAction.activity)
                    }
                }
            }
            // The encrypted case hides the image, shows the encrypted-file hint and moves the
            // long-click to the text. Both views' visibility is set in each case so a reused
            // holder shows only one.
            if (XUtil.isEncryptedMessage(model)) {
                (this@IMDetailsBindAction.activity).bindMessageLongClick(binding.tvContent, model, holder.layoutPosition)
                binding.ivContent.visibility = View.GONE
                binding.tvContent.visibility = View.VISIBLE
                binding.tvContent.text = XUtil.buildEncryptedFileHint()
                binding.tvContent.maxWidth = IMDetailsActivity.getScreenWidth(this@IMDetailsBindAction.activity).toInt()
                binding.tvContent.setOnClickListener {
                    if (!XUtil.checkCanDoIt()) {
                        XUtil.showSecretKeyInsufficientDialog((this@IMDetailsBindAction.activity).mContext)
                        return@setOnClickListener
                    }
                    // After the checkCanDoIt gate, decoding runs as a DecodeMessageTask on the
                    // shared pool.
                    val runnable = DecodeMessageTask(model, holder, this@IMDetailsBindAction.activity)
                    ThreadPoolManager.getInstance()
                        .submit(runnable)
                }
            } else {
                binding.ivContent.visibility = View.VISIBLE
                binding.tvContent.visibility = View.GONE
                (this@IMDetailsBindAction.activity).bindMessageLongClick(binding.ivContent, model, holder.layoutPosition)
                binding.ivContent.loadImage(model.mediaFilePath)
                binding.ivContent.singleClick {
                    (this@IMDetailsBindAction.activity).previewImage(model.mediaFilePath)
                }
            }
        } else if (model.emailType == MessageType.SEND_FILE.ordinal) {
            // Sent files show a type icon, name and size, plus either a video frame or the generic
            // file panel, depending on the file type.
            val binding = holder.getBinding<ChatItemFileMessageSendBinding>()
            binding.ivUser.loadImage(
                UserManager.userData?.headImg ?: ""
            )
            binding.tvTime.text = XUtil.formatRelativeTime(model.sum)
            binding.tvTime.visibility = if (model.sum.toInt() == 0) View.GONE else View.VISIBLE
            // The status update is queued with post on the failure icon, so it runs after this
            // bind returns rather than inside it.
            binding.ivSendFail.post {
                updateSendFileStatus(model, binding)
            }
            // Retry shows the spinner, rebuilds reSelectFileList with only this file and passes a
            // new File for the same path to sendFile.
            binding.ivSendFail.singleClick {
                binding.pbSending.visibility = View.VISIBLE
                (this@IMDetailsBindAction.activity).reSelectFileList.clear()
                (this@IMDetailsBindAction.activity).reSelectFileList.add(File(model.mediaFilePath))
                (this@IMDetailsBindAction.activity).sendFile(File(model.mediaFilePath), model, holder.adapterPosition)
            }
            (this@IMDetailsBindAction.activity).bindMessageLongClick(binding.cvModule, model, holder.layoutPosition)
            FileUtils.setFileTypeIcon(binding.cvModule.context, model.mediaFilePath, binding.ivFileIcon)
            // Requires attachmentList to hold at least one element, and its first element must be
            // an EmailFileBean, or this throws.
            binding.tvFileName.text = (model.attachmentList[0] as EmailFileBean).name
            // With an empty path, nothing below runs, so the size, panels and card click keep what
            // the previous bind set.
            if (!TextUtils.isEmpty(model.mediaFilePath)) {
                // Types are tested in a fixed order (doc, video, txt, pdf, excel, audio), and the
                // first match wins. The card click is wired only when the file exists on disk.
                if (FileUtils.isDocFile(model.mediaFilePath)) {
                    showSendFileThumbnail(binding)
                    binding.tvFileSize.text = FileUtils.getFileSize(model.mediaFilePath)
                    if (!TextUtils.isEmpty(model.mediaFilePath) && File(model.mediaFilePath).exists()) {
                        binding.cvModule.setOnClickListener {
                            openAudioFile(model, it)
                        }
                    }
                } else if (FileUtils.isVideoFile(model.mediaFilePath)) {
                    // Video shows the frame panel with an image loaded from the file path. Tapping
                    // calls XUtil.openVideoFile with the path.
                    showSendFileProgress(binding)
                    binding.ivModule.loadImage(model.mediaFilePath)
                    binding.tvFileSize.text = FileUtils.getFileSize(model.mediaFilePath)
                    if (!TextUtils.isEmpty(model.mediaFilePath) && File(model.mediaFilePath).exists()) {
                        binding.cvModule.setOnClickListener {
                            playVideoFile(model, it)
                        }
                    }
                } else if (FileUtils.isTxtFile(model.mediaFilePath)) {
                    showSendFileThumbnail(binding)
                    binding.tvFileSize.text = FileUtils.getFileSize(model.mediaFilePath)
                    if (!TextUtils.isEmpty(model.mediaFilePath) && File(model.mediaFilePath).exists()) {
                        binding.cvModule.setOnClickListener {
                            openDocumentFile(model, it)
                        }
                    }
                } else if (FileUtils.isPdfFile(model.mediaFilePath)) {
                    showSendFileThumbnail(binding)
                    binding.tvFileSize.text = FileUtils.getFileSize(model.mediaFilePath)
                    if (!TextUtils.isEmpty(model.mediaFilePath) && File(model.mediaFilePath).exists()) {
                        binding.cvModule.setOnClickListener {
                            openPdfFile(model, it)
                        }
                    }
                } else if (FileUtils.isExcelFile(model.mediaFilePath)) {
                    // Logs the spreadsheet path under the tag "IMDetailsActivity" before binding.
                    LogUtil.error("IMDetailsActivity", "xlsx路径-->" + model.mediaFilePath)
                    showSendFileThumbnail(binding)
                    binding.tvFileSize.text = FileUtils.getFileSize(model.mediaFilePath)
                    if (!TextUtils.isEmpty(model.mediaFilePath) && File(model.mediaFilePath).exists()) {
                        binding.cvModule.setOnClickListener {
                            openSpreadsheetFile(model, it)
                        }
                    }
                } else if (FileUtils.isAudioFile(model.mediaFilePath)) {
                    // Audio files go through openSlideFile, which calls XUtil.openAudioFile. Every
                    // other type except video opens in the web view.
                    showSendFileThumbnail(binding)
                    binding.tvFileSize.text = FileUtils.getFileSize(model.mediaFilePath)
                    if (!TextUtils.isEmpty(model.mediaFilePath) && File(model.mediaFilePath).exists()) {
                        binding.cvModule.setOnClickListener {
                            openSlideFile(model, it)
                        }
                    }
                } else {
                    showSendFileThumbnail(binding)
                    binding.tvFileSize.text = FileUtils.getFileSize(model.mediaFilePath)
                    if (!TextUtils.isEmpty(model.mediaFilePath) && File(model.mediaFilePath).exists()) {
                        binding.cvModule.setOnClickListener {
                            openOtherFile(model, it)
                        }
                    }
                }
            }
        } else if (model.emailType == MessageType.RECEIVE_FILE.ordinal) {
            // Incoming files start from the generic panel with the text hidden, and later steps
            // may switch to the video panel or the encrypted hint.
            val binding = holder.getBinding<ChatItemFileMessageReceiverBinding>()
            showReceiverFileIcon(binding)
            binding.tvContent.visibility = View.GONE
            binding.ivUser.loadImage(
                 this@IMDetailsBindAction.activity.headImg
            )
            binding.ivUser.setOnClickListener {
                FriendRoutes.openFriendInfo( this@IMDetailsBindAction.activity.friendId!!)
            }
            // Unlike the other incoming rows, this key tip is not limited to the newest inbox
            // message: it shows on every encrypted file while checkCanDoIt fails.
            if (XUtil.isEncryptedMessage(model) && !XUtil.checkCanDoIt()) {
                binding.vKeyTip.visibility = View.VISIBLE
            } else {
                binding.vKeyTip.visibility = View.GONE
            }
            binding.vKeyTip.singleClick {
                if (!XUtil.checkCanDoIt()) {
                    XUtil.showSecretKeyInsufficientDialog((this@IMDetailsBindAction.activity).mContext)
                    return@singleClick
                }
                FriendRoutes.openFriendInfo( this@IMDetailsBindAction.activity.friendId!!)
            }
            binding.tvTime.text = XUtil.formatRelativeTime(model.sum)
            binding.tvTime.visibility = if (model.sum.toInt() == 0) View.GONE else View.VISIBLE
            // Auto-decode calls autoDecodeFile under the same conditions and the same non-null
            // requirement as incoming text.
            if (XUtil.isEncryptedMessage(model) && XUtil.checkCanDoIt()) {
                val autoDecode = UserManager.userData?.autoDecode!!
                if (autoDecode && !model.decryptionFailureFlag) {
                    this@IMDetailsBindAction.activity.lifecycleScope.launch {
                         this@IMDetailsBindAction.activity.autoDecodeFile(model, holder, this@IMDetailsBindAction.activity)
                    }
                }
            }
            // The encryption icon is the default. The not-downloaded case replaces it with the
            // download icon, and plain downloaded files replace it with a type icon, so it stays
            // only on encrypted downloaded files.
            binding.ivFileIcon.setImageResource(R.drawable.icon_module_encryption_file)
            // An empty mediaFilePath means no local copy. The card and panel get empty listeners
            // so handlers from a previous bind cannot fire, and the size shown comes from
            // model.size.
            if (TextUtils.isEmpty(model.mediaFilePath)) {
                binding.cvModule.setOnClickListener {
                }
                binding.llModuleOtherFile.setOnClickListener {
                }
                binding.tvContent.visibility = View.GONE
                binding.tvFileName.text = (model.attachmentList[0] as EmailFileBean).name
                binding.ivFileIcon.setImageResource(R.drawable.icon_chat_file_download)
                binding.tvFileSize.text = model.size
                // Tapping the download icon hands the model and this binding to the activity's
                // downloadAttachment.
                binding.ivFileIcon.singleClick {
                    (this@IMDetailsBindAction.activity).downloadAttachment(model, binding)
                }
            } else {
                // With a local path, the icon's download handler is replaced by an empty one and
                // the download spinner is hidden.
                binding.ivFileIcon.setOnClickListener {
                }
                binding.ivFileIcon.visibility = View.VISIBLE
                binding.pbDownload.visibility = View.GONE
                // Still encrypted: both file panels are hidden and the encrypted-file hint is
                // shown. Its tap submits a DecodeMessageRetryTask after the checkCanDoIt gate.
                if (XUtil.isEncryptedMessage(model)) {
                    binding.llModuleOtherFile.visibility = View.GONE
                    binding.flVideo.visibility = View.GONE
                    binding.tvContent.visibility = View.VISIBLE
                    (this@IMDetailsBindAction.activity).bindMessageLongClick(binding.tvContent, model, holder.layoutPosition)
                    binding.tvContent.text = XUtil.buildEncryptedFileHint()
                    binding.tvContent.maxWidth = IMDetailsActivity.getScreenWidth(this@IMDetailsBindAction.activity).toInt()
                    binding.tvContent.setOnClickListener {
                        if (!XUtil.checkCanDoIt()) {
                            XUtil.showSecretKeyInsufficientDialog((this@IMDetailsBindAction.activity).mContext)
                            return@setOnClickListener
                        }
                        val runnable = DecodeMessageRetryTask(model, holder, this@IMDetailsBindAction.activity)
                        ThreadPoolManager.getInstance()
                            .submit(runnable)
                    }
                } else {
                    (this@IMDetailsBindAction.activity).bindMessageLongClick(binding.llModuleOtherFile, model, holder.layoutPosition)
                    binding.tvContent.visibility = View.GONE
                    FileUtils.setFileTypeIcon(binding.cvModule.context, model.mediaFilePath, binding.ivFileIcon)
                    binding.tvFileName.text = (model.attachmentList[0] as EmailFileBean).name
                    if (!TextUtils.isEmpty(model.mediaFilePath)) {
                        // Same type order as for sent files. Each handler is wired only when the
                        // file exists on disk, mostly on the generic panel; video uses the card.
                        if (FileUtils.isDocFile(model.mediaFilePath)) {
                            showReceiverFileIcon(binding)
                            binding.tvFileSize.text = FileUtils.getFileSize(model.mediaFilePath)
                            if (!TextUtils.isEmpty(model.mediaFilePath) && File(model.mediaFilePath).exists()) {
                                binding.llModuleOtherFile.setOnClickListener {
                                    openReceivedFile(model, it)
                                }
                            }
                        } else if (FileUtils.isVideoFile(model.mediaFilePath)) {
                            // Video hides the text and shows the frame panel. Both parameters
                            // receive the same binding.
                            showReceiverFileContent(binding, binding)
                            binding.ivModule.loadImage(model.mediaFilePath)
                            binding.tvFileSize.text = FileUtils.getFileSize(model.mediaFilePath)
                            if (!TextUtils.isEmpty(model.mediaFilePath) && File(model.mediaFilePath).exists()) {
                                binding.cvModule.setOnClickListener {
                                    playReceivedVideo(model, it)
                                }
                            }
                        } else if (FileUtils.isTxtFile(model.mediaFilePath)) {
                            showReceiverFileIcon(binding)
                            binding.tvFileSize.text = FileUtils.getFileSize(model.mediaFilePath)
                            if (!TextUtils.isEmpty(model.mediaFilePath) && File(model.mediaFilePath).exists()) {
                                // The txt handler uses singleClick and the holder's context, and
                                // opens the web view only when that context is an Activity.
                                binding.llModuleOtherFile.singleClick {
                                    val context = holder.context
                                    if (context is Activity) {
                                        XUtil.openFileInWebView(model.mediaFilePath, context)
                                    }
                                }
                            }
                        } else if (FileUtils.isPdfFile(model.mediaFilePath)) {
                            showReceiverFileIcon(binding)
                            binding.tvFileSize.text = FileUtils.getFileSize(model.mediaFilePath)
                            if (!TextUtils.isEmpty(model.mediaFilePath) && File(model.mediaFilePath).exists()) {
                                binding.llModuleOtherFile.setOnClickListener {
                                    // PDF files go through openReceivedAudio, which opens the path
                                    // in the web view.
                                    openReceivedAudio(model, it)
                                }
                            }
                        } else if (FileUtils.isExcelFile(model.mediaFilePath)) {
                            // Logs the spreadsheet path under the tag "IMDetailsActivity", then
                            // opens the file in the web view on tap.
                            LogUtil.error("IMDetailsActivity", "xlsx路径-->" + model.mediaFilePath)
                            showReceiverFileIcon(binding)
                            binding.tvFileSize.text = FileUtils.getFileSize(model.mediaFilePath)
                            if (!TextUtils.isEmpty(model.mediaFilePath) && File(model.mediaFilePath).exists()) {
                                binding.llModuleOtherFile.setOnClickListener {
                                    openReceivedDocument(model, it)
                                }
                            }
                        } else if (FileUtils.isAudioFile(model.mediaFilePath)) {
                            showReceiverFileIcon(binding)
                            binding.tvFileSize.text = FileUtils.getFileSize(model.mediaFilePath)
                            if (!TextUtils.isEmpty(model.mediaFilePath) && File(model.mediaFilePath).exists()) {
                                binding.llModuleOtherFile.setOnClickListener {
                                    // Audio files go through openReceivedPdf, which calls
                                    // XUtil.openAudioFile.
                                    openReceivedPdf(model, it)
                                }
                            }
                        } else {
                            showReceiverFileIcon(binding)
                            binding.tvFileSize.text = FileUtils.getFileSize(model.mediaFilePath)
                            if (!TextUtils.isEmpty(model.mediaFilePath) && File(model.mediaFilePath).exists()) {
                                binding.llModuleOtherFile.setOnClickListener {
                                    openReceivedOther(model, it)
                                }
                            }
                        }
                    }
                }
            }
        } else if (model.emailType == MessageType.SEND_VOICE_FILE.ordinal) {
            // Sent voice messages show a clip bar whose width grows with the duration, plus a play
            // or stop control backed by the shared AudioPlayer.
            val binding: ChatItemVoiceFileMessageSendBinding =
                holder.getBinding<ChatItemVoiceFileMessageSendBinding>()
            binding.ivUser.loadImage(
                UserManager.userData?.headImg ?: ""
            )
            binding.tvTime.text = XUtil.formatRelativeTime(model.sum)
            binding.tvTime.visibility = if (model.sum.toInt() == 0) View.GONE else View.VISIBLE
            binding.llVoiceContent.visibility = View.VISIBLE
            binding.tvDuration.visibility = View.VISIBLE
            // The send status is applied after this bind through post, as for sent files.
            binding.ivSendFail.post {
                updateSendVoiceStatus(model, binding)
            }
            // Retry redraws the row through the constructor's adapter, rebuilds the one-file list
            // and calls sendYYFile with the tap-time adapterPosition.
            binding.ivSendFail.singleClick {
                adapter.notifyItemChanged(holder.bindingAdapterPosition)
                (this@IMDetailsBindAction.activity).reSelectFileList.clear()
                (this@IMDetailsBindAction.activity).reSelectFileList.add(File(model.mediaFilePath))
                (this@IMDetailsBindAction.activity).sendYYFile(model, holder.adapterPosition)
            }
            // Duration stays 0 unless the file name is recognised as audio. Only then does
            // AudioPlayer.getDuration read it from the path.
            var duration = 0
            if (FileUtils.isAudioFile(FileUtils.getFileName(model.mediaFilePath))) {
                duration = AudioPlayer.getInstance().getDuration(model.mediaFilePath)
            }
            (this@IMDetailsBindAction.activity).bindMessageLongClick(binding.rlVoice, model, holder.layoutPosition)
            // The label puts the ″ mark before the number and a space after it.
            binding.tvDuration.text = "″$duration "
            val param = binding.rlVoice.layoutParams as RelativeLayout.LayoutParams
            // Bar width in dp is duration × 3 + 78, converted to pixels. Example: a duration of 10
            // gives 108 dp, and 0 gives the minimum of 78 dp.
            param.width = DensityUtil.dip2px(holder.context, (duration * 3 + 78).toFloat())
            binding.rlVoice.layoutParams = param
            binding.ivVoiceBar.setImageResource(R.drawable.voice_bar_blue)
            // The cast requires voice_bar_blue to load as a GifDrawable, otherwise it throws
            // ClassCastException.
            val gifDrawable = binding.ivVoiceBar.drawable as GifDrawable
            gifDrawable.seekToFrame(gifDrawable.getNumberOfFrames())

            if (!model.voicePlayStatus) {
                (this@IMDetailsBindAction.activity).isVoicePlaying = true
                gifDrawable.stop()
                binding.ivModuleVoiceAction.load(
                    R.drawable.icon_module_chat_item_stop_voice_white
                )
            } else {
                gifDrawable.start()
                binding.ivModuleVoiceAction.load(
                    R.drawable.icon_module_chat_item_play_voice_white
                )
            }
            binding.rlVoice.setOnClickListener {
                // The cast requires the adapter's models to be a non-null list of
                // EmailMessageBean. indexOf finds the row by equals at tap time, and that index is
                // captured for the callbacks below.
                val list = holder.adapter.models as MutableList<EmailMessageBean>
                val index = list.indexOf(model)
                // One shared player serves every voice row. When this row is playing, the tap
                // stops it and records its index. Otherwise any other row still marked playing
                // is marked stopped and redrawn, and the player is stopped before
                // this file starts.
                if (this@IMDetailsBindAction.activity.isVoicePlaying) {
                    if (model.voicePlayStatus) {
                        AudioPlayer.getInstance().stop()
                        model.voicePlayStatus = false
                        holder.adapter.notifyItemChanged(index)
                        this@IMDetailsBindAction.activity.previousIndex = index
                    } else {
                        // The row still marked playing is looked up in the current list, so
                        // inserted or removed rows do not shift it. This row is skipped so it is
                        // not reset just before it starts.
                        val playingIndex = list.indexOfFirst { it !== model && it.voicePlayStatus }
                        // -1 means no other row is marked playing, so the player is not stopped
                        // first.
                        if (playingIndex != -1) {
                            list[playingIndex]
                                .voicePlayStatus =
                                false
                            holder.adapter.notifyItemChanged(playingIndex)
                            AudioPlayer.getInstance().stop()
                        }
                        // The listener callbacks refresh the row through the index captured at tap
                        // time. If rows move before playback ends, the refresh targets that old
                        // index.
                        AudioPlayer.getInstance()
                            .play(
                                holder.context,
                                model.mediaFilePath,
                                object : AudioPlayer.OnPlayListener {
                                    // The model is marked playing and redrawn only once playback
                                    // actually starts, and this index becomes the activity's
                                    // previousIndex.
                                    override fun onPlayStart() {
                                        model.voicePlayStatus = true
                                        holder.adapter.notifyItemChanged(index)
                                        this@IMDetailsBindAction.activity.previousIndex = index
                                    }

                                    // When playback ends or is stopped, the model is marked
                                    // stopped and its row redrawn.
                                    override fun onPlayStop() {
                                        model.voicePlayStatus = false
                                        holder.adapter.notifyItemChanged(index)
                                    }

                                    // Errors are only logged, and voicePlayStatus is left
                                    // unchanged.
                                    override fun onPlayError() {
                                        Log.i("loge", "onPlayError: ")
                                    }
                                })
                    }
                } else {
                    // While the shared flag is false, a tap always stops the player and marks this
                    // row stopped.
                    AudioPlayer.getInstance().stop()
                    model.voicePlayStatus = false
                    holder.adapter.notifyItemChanged(index)
                }
                // The shared flag flips after every tap, whichever branch ran, so every voice row
                // in either direction reads and flips the same activity field.
                this@IMDetailsBindAction.activity.isVoicePlaying = !this@IMDetailsBindAction.activity.isVoicePlaying
            }
        } else if (model.emailType == MessageType.RECEIVE_VOICE_FILE.ordinal) {
            // Incoming voice rows show either the playable clip or, while encrypted, the
            // encrypted-file hint in tvContent2.
            val binding: ChatItemVoiceFileMessageReceiverBinding =
                holder.getBinding<ChatItemVoiceFileMessageReceiverBinding>()
            binding.ivUser.loadImage( this@IMDetailsBindAction.activity.headImg)
            binding.ivUser.setOnClickListener {
                FriendRoutes.openFriendInfo( this@IMDetailsBindAction.activity.friendId!!)
            }
            // Same newest-inbox key-tip rule as the other incoming rows.
            binding.vKeyTip.visibility =
                if (latestInboxMessage != null && latestInboxMessage.sendTime == model.sendTime && XUtil.isEncryptedMessage(
                        model
                    ) && !XUtil.checkCanDoIt())
                    View.VISIBLE else View.GONE
            // The tip's tap only shows the dialog when checkCanDoIt fails, and otherwise does
            // nothing.
            binding.vKeyTip.singleClick {
                if (!XUtil.checkCanDoIt()) {
                    XUtil.showSecretKeyInsufficientDialog((this@IMDetailsBindAction.activity).mContext)
                    return@singleClick
                }
            }
            binding.tvTime.text = XUtil.formatRelativeTime(model.sum)
            binding.tvTime.visibility = if (model.sum.toInt() == 0) View.GONE else View.VISIBLE
            // Auto-decode calls autoDecodeVoice under the same conditions and the same non-null
            // requirement as incoming text.
            if (XUtil.isEncryptedMessage(model) && XUtil.checkCanDoIt()) {
                val autoDecode = UserManager.userData?.autoDecode!!
                if (autoDecode && !model.decryptionFailureFlag) {
                    this@IMDetailsBindAction.activity.lifecycleScope.launch {
                        this@IMDetailsBindAction.activity.autoDecodeVoice(model, holder,this@IMDetailsBindAction.activity)
                    }
                }
            }
            if (XUtil.isEncryptedMessage(model)) {
                (this@IMDetailsBindAction.activity).bindMessageLongClick(binding.tvContent2, model, holder.layoutPosition)
                binding.llVoiceContent.visibility = View.GONE
                binding.tvContent2.visibility = View.VISIBLE
                binding.tvContent2.text = XUtil.buildEncryptedFileHint()
                binding.tvContent2.maxWidth = IMDetailsActivity.getScreenWidth( this@IMDetailsBindAction.activity).toInt()
                // Unlike the other encrypted hints, this tap submits a DecodeRunnable without the
                // checkCanDoIt gate.
                binding.tvContent2.setOnClickListener {
                    val runnable = DecodeRunnable(model, holder, this@IMDetailsBindAction.activity)
                    ThreadPoolManager.getInstance()
                        .submit(runnable)
                }
            } else {
                binding.llVoiceContent.visibility = View.VISIBLE
                binding.tvContent2.visibility = View.GONE
                (this@IMDetailsBindAction.activity).bindMessageLongClick(binding.rlVoice, model, holder.layoutPosition)
                // A VoiceDurationRunnable is submitted to the shared pool on every bind of a plain
                // voice row, and it gets the model, binding and holder.
                val playRunnable = VoiceDurationRunnable(model, binding, holder)
                ThreadPoolManager.getInstance()
                    .submit(playRunnable)
                // The cast below requires voice_bar to load as a GifDrawable.
                binding.ivVoiceBar.setImageResource(R.drawable.voice_bar)
                val gifDrawable = binding.ivVoiceBar.drawable as GifDrawable
                 gifDrawable.seekToFrame(gifDrawable.getNumberOfFrames())
                if (!model.voicePlayStatus) {
                    (this@IMDetailsBindAction.activity).isVoicePlaying = true
                    gifDrawable.stop()
                    binding.ivModuleVoiceAction.load(
                        R.drawable.icon_module_chat_item_play_voice_black
                    )
                } else {
                    gifDrawable.start()
                    binding.ivModuleVoiceAction.load(
                        R.drawable.icon_module_chat_item_stop_voice_black
                    )
                }

                // Same shared-player toggle as for sent voice: stop this row, or stop the
                // playing row and then start this one.
                binding.rlVoice.setOnClickListener {
                    // Same tap-time lookup and cast requirement as the sent voice handler.
                    val list = holder.adapter.models as MutableList<EmailMessageBean>
                    val index = list.indexOf(model)
                    if (this@IMDetailsBindAction.activity.isVoicePlaying) {
                        if (model.voicePlayStatus) {
                            AudioPlayer.getInstance().stop()
                            model.voicePlayStatus = false
                            holder.adapter.notifyItemChanged(index)
                            this@IMDetailsBindAction.activity.previousIndex = index
                        } else {
                            // Looks only for another row still marked playing, skipping this model
                            // by identity.
                            val playingIndex = list.indexOfFirst { it !== model && it.voicePlayStatus }
                            if (playingIndex != -1) {
                                list[playingIndex]
                                    .voicePlayStatus =
                                    false
                                holder.adapter.notifyItemChanged(playingIndex)
                                AudioPlayer.getInstance().stop()
                            }
                            AudioPlayer.getInstance()
                                .play(
                                    holder.context,
                                    model.mediaFilePath,
                                    object : AudioPlayer.OnPlayListener {
                                        // The callbacks mirror the sent voice handler: start marks
                                        // the model playing and sets previousIndex, stop clears
                                        // the mark, and both redraw the captured index.
                                        override fun onPlayStart() {
                                            model.voicePlayStatus = true
                                            holder.adapter.notifyItemChanged(index)
                                            this@IMDetailsBindAction.activity.previousIndex = index
                                        }

                                        override fun onPlayStop() {
                                            model.voicePlayStatus = false
                                            holder.adapter.notifyItemChanged(index)
                                        }

                                        override fun onPlayError() {
                                            Log.i("loge", "onPlayError: ")
                                        }
                                    })
                        }
                    } else {
                        AudioPlayer.getInstance().stop()
                        model.voicePlayStatus = false
                        holder.adapter.notifyItemChanged(index)
                    }
                    // The shared activity flag flips after every tap, as in the sent voice
                    // handler.
                    this@IMDetailsBindAction.activity.isVoicePlaying = !this@IMDetailsBindAction.activity.isVoicePlaying
                }
            }
        }
    }
    /**
     * Shows the video frame panel and hides the generic file panel, so exactly one of the two is
     * visible.
     */
    private fun showSendFileProgress(binding: ChatItemFileMessageSendBinding) {
        binding.flVideo.visibility = View.VISIBLE
        binding.llModuleOtherFile.visibility = View.GONE
    }
    /**
     * The reverse of showSendFileProgress: shows the generic file panel and hides the video frame
     * panel.
     */
    private fun showSendFileThumbnail(binding: ChatItemFileMessageSendBinding) {
        binding.flVideo.visibility = View.GONE
        binding.llModuleOtherFile.visibility = View.VISIBLE
    }
    /**
     * Applies the same status-to-indicator mapping as the inline blocks for text and image rows.
     * Values other than 0, 1 and 2 leave both views unchanged.
     */
    private fun updateSendFileStatus(
        model: EmailMessageBean,
        binding: ChatItemFileMessageSendBinding
    ) {
        when (model.sendMessageStatus) {
            0 -> {
                binding.pbSending.visibility = View.GONE
                binding.ivSendFail.visibility = View.GONE
            }

            1 -> {
                binding.pbSending.visibility = View.VISIBLE
                binding.ivSendFail.visibility = View.GONE
            }

            2 -> {
                binding.ivSendFail.visibility = View.VISIBLE
                binding.pbSending.visibility = View.GONE
            }
        }
    }
    /**
     * Opens the path in the web view only when the view's context is itself an Activity. A context
     * wrapped around an activity fails the is check, and the tap then does nothing.
     */
    private fun openAudioFile(model: EmailMessageBean, view: View) {
        val context = view.context
        if (context is Activity) {
            XUtil.openFileInWebView(
                model.mediaFilePath,
                context
            )
        }
    }
    /**
     * Checks that the context is an Activity, but passes only the path to XUtil.openVideoFile.
     */
    private fun playVideoFile(model: EmailMessageBean, view: View) {
        if (view.context is Activity) {
            XUtil.openVideoFile(model.mediaFilePath)
        }
    }
    /**
     * Opens the path in the web view, under the same Activity check.
     */
    private fun openDocumentFile(model: EmailMessageBean, view: View) {
        val context = view.context
        if (context is Activity) {
            XUtil.openFileInWebView(
                model.mediaFilePath,
                context
            )
        }
    }
    /**
     * Opens the path in the web view, under the same Activity check.
     */
    private fun openPdfFile(model: EmailMessageBean, view: View) {
        val context = view.context
        if (context is Activity) {
            XUtil.openFileInWebView(
                model.mediaFilePath,
                context
            )
        }
    }
    /**
     * Opens the path in the web view, under the same Activity check.
     */
    private fun openSpreadsheetFile(model: EmailMessageBean, view: View) {
        val context = view.context
        if (context is Activity) {
            XUtil.openFileInWebView(
                model.mediaFilePath,
                context
            )
        }
    }
    /**
     * Calls XUtil.openAudioFile with the path when the view's context is an Activity.
     */
    private fun openSlideFile(model: EmailMessageBean, view: View) {
        if (view.context is Activity) {
            XUtil.openAudioFile(
                model.mediaFilePath
            )
        }
    }
    /**
     * The fallback for unmatched sent file types: the web view, under the same Activity check.
     */
    private fun openOtherFile(model: EmailMessageBean, view: View) {
        val context = view.context
        if (context is Activity) {
            XUtil.openFileInWebView(
                model.mediaFilePath,
                context
            )
        }
    }
    /**
     * For incoming rows, shows the generic file panel and hides the video frame panel.
     */
    private fun showReceiverFileIcon(binding: ChatItemFileMessageReceiverBinding) {
        binding.flVideo.visibility = View.GONE
        binding.llModuleOtherFile.visibility = View.VISIBLE
    }
    /**
     * Hides the text on the first binding and shows the video panel on the second. Its only call
     * passes the same binding for both.
     */
    private fun showReceiverFileContent(binding: ChatItemFileMessageReceiverBinding, binding1: ChatItemFileMessageReceiverBinding) {
        binding.tvContent.visibility = View.GONE
        binding1.flVideo.visibility = View.VISIBLE
        binding1.llModuleOtherFile.visibility = View.GONE
    }

    /**
     * Opens an incoming doc file in the web view when the context is an Activity.
     */
    private fun openReceivedFile(model: EmailMessageBean, view: View) {
        val context = view.context
        if (context is Activity) {
            XUtil.openFileInWebView(
                model.mediaFilePath,
                context
            )
        }
    }
    /**
     * Passes only the path to XUtil.openVideoFile, after the Activity check.
     */
    private fun playReceivedVideo(model: EmailMessageBean, view: View) {
        if (view.context is Activity) {
            XUtil.openVideoFile(model.mediaFilePath)
        }
    }

    /**
     * Opens the path in the web view; the incoming PDF branch uses it.
     */
    private fun openReceivedAudio(model: EmailMessageBean, view: View) {
        val context = view.context
        if (context is Activity) {
            XUtil.openFileInWebView(
                model.mediaFilePath,
                context
            )
        }
    }
    /**
     * Opens the path in the web view; the incoming spreadsheet branch uses it.
     */
    private fun openReceivedDocument(model: EmailMessageBean, view: View) {
        val context = view.context
        if (context is Activity) {
            XUtil.openFileInWebView(
                model.mediaFilePath,
                context
            )
        }
    }
    /**
     * Calls XUtil.openAudioFile with the path; the incoming audio branch uses it.
     */
    private fun openReceivedPdf(model: EmailMessageBean, view: View) {
        if (view.context is Activity) {
            XUtil.openAudioFile(
                model.mediaFilePath
            )
        }
    }
    /**
     * The fallback for unmatched incoming file types: the web view, under the same Activity check.
     */
    private fun openReceivedOther(model: EmailMessageBean, view: View) {
        val context = view.context
        if (context is Activity) {
            XUtil.openFileInWebView(
                model.mediaFilePath,
                context
            )
        }
    }
    /**
     * The same three-state status mapping, applied to the sent voice binding's spinner and failure
     * icon.
     */
    private fun updateSendVoiceStatus(
        model: EmailMessageBean,
        binding: ChatItemVoiceFileMessageSendBinding
    ) {
        when (model.sendMessageStatus) {
            0 -> {
                binding.pbSending.visibility = View.GONE
                binding.ivSendFail.visibility = View.GONE
            }

            1 -> {
                binding.pbSending.visibility = View.VISIBLE
                binding.ivSendFail.visibility = View.GONE
            }

            2 -> {
                binding.ivSendFail.visibility = View.VISIBLE
                binding.pbSending.visibility = View.GONE
            }
        }
    }

}
