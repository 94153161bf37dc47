/*
 * Binds one chat row of a message list per call, choosing the layout, avatar, time label, send
 * status, content and click handlers from the row's EmailMessageBean. Each bind first scans the
 * adapter data for the newest message whose folderName is "InboxInfo", then compares the row with
 * the row after it to decide whether a time label appears, and writes that decision into the
 * bean's sum field. It then branches on emailType against IMessage.MessageType ordinals, and each
 * branch fills one generated view binding. State is shared with IMDetailsActivity (isVoicePlaying,
 * previousIndex, headImg, friendId, screenWidth) and with the beans themselves (sum,
 * voicePlayStatus), so taps on one row can change what later binds of other rows show.
 */
package com.garvaro.module_chat.ui

import android.app.Activity
import android.graphics.Color
import android.graphics.Paint
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.widget.RelativeLayout
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.R
import kotlin.jvm.internal.Ref
import com.garlator.lib_base.data.bean.IMessage
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.export.ModuleFriendApi
import com.garlator.lib_base.ext.load
import com.garlator.lib_base.utils.BHThreadPool
import com.garlator.lib_base.utils.DecodeUtil
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.utils.MediaPlayerUtils
import com.garlator.lib_base.utils.TextUtil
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
import kotlinx.coroutines.launch
import java.io.File
import pl.droidsonroids.gif.GifDrawable

/**
 * Holds the screen activity and the list adapter. Because the class is a Function1 of the view
 * holder, an instance can be passed wherever a (BindingViewHolder) -> Unit bind callback is taken.
 * The adapter field is handed to several send-fail listeners, while the decode and refresh calls
 * use holder.adapter instead.
 */
class IMDetailsMessageBinder(
    private val activity: IMDetailsActivity,
    private val adapter: BindingAdapter
) : kotlin.Function1<BindingAdapter.BindingViewHolder, Unit> {

    /**
     * Runs once per row bind. Rows are recycled, so every branch sets each visibility and text it
     * relies on in both directions. Otherwise a view would keep the state left by whatever message
     * it showed before.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // Precondition: the row model must be an EmailMessageBean. A different model type fails at
        // this typed getModel call.
        val emailMessageBean: EmailMessageBean = holder.getModel()

        // Builds the row that gets the topUp view. The candidates are EmailMessageBean entries
        // with folderName "InboxInfo", and the one with the largest sendTime wins. For example,
        // among inbox times 1000, 3000 and 2000, the row with 3000 is chosen. If the data is null,
        // or no entry matches, the result is null and an error is logged, so no row can then show
        // topUp through the sendTime comparison.
        val messages = holder.adapter._data
        val mostRecentMessageBean: EmailMessageBean? = if (messages == null) {
            LogUtil.e("adapter._data is empty or null")
            null
        } else {
            messages.filterIsInstance<EmailMessageBean>()
                .filter { it.folderName == "InboxInfo" }
                .maxByOrNull { it.sendTime }
                ?: run {
                    LogUtil.e("adapter._data is empty or null")
                    null
                }
        }

        // The neighbour comes from the RecyclerView's mutable list at layoutPosition + 1 and is
        // cast directly, so every item in that list must be an EmailMessageBean. The last row has
        // no neighbour and gets null.
        val nextMessageBean: EmailMessageBean? = if ((holder.layoutPosition + 1) < activity.mBinding.recyclerView.mutable.size) {
            activity.mBinding.recyclerView.mutable[holder.layoutPosition + 1] as EmailMessageBean
        } else null
        Log.d("layoutPosition", holder.layoutPosition.toString())

        // sum holds either the timestamp to print above the row or 0 for "no label". Example: the
        // current row has sendTime 10:10:00 and the next row 10:04:00. The gap of 360000 ms is at
        // least 300000 (5 × 60 × 1000), so sum becomes the current sendTime. If the next row were
        // 10:07:00, the 180000 ms gap would set sum to 0.
        if (nextMessageBean != null) {
            if (emailMessageBean.sendTime - nextMessageBean.sendTime >= 5 * 60 * 1000) {
                emailMessageBean.sum = emailMessageBean.sendTime
            } else {
                emailMessageBean.sum = 0
            }
        } else {
            // With no next row, the reference is the current clock instead, and the test is
            // strictly greater than five minutes. A message sent exactly 300000 ms ago therefore
            // gets sum 0, while one sent 300001 ms ago gets its own timestamp.
            if (System.currentTimeMillis() - emailMessageBean.sendTime > 5 * 60 * 1000) {
                emailMessageBean.sum = emailMessageBean.sendTime
            } else {
                emailMessageBean.sum = 0
            }
        }

        // Each branch compares emailType with one MessageType ordinal. A type that matches none of
        // them leaves the row unbound. The order of the enum constants must stay in step with the
        // stored emailType values.
        if (emailMessageBean.emailType == IMessage.MessageType.SEND_TEXT.ordinal) {

            // Outgoing text uses the signed-in user's head image, taken from UserManager, with an
            // empty string when userData is null.
            val binding = holder.getBinding<ChatItemTextMessageSendBinding>()
            //文本消息
            binding.ivUser.load(UserManager.userData?.headImg ?: "")
            binding.tvContent.text = emailMessageBean.text

            // The warning view is shown only when the message text contains this exact fixed
            // sentence. It is hidden otherwise, which clears a state left by a recycled row.
            if (emailMessageBean.text.contains("我通过了你的朋友验证请求，现在我们可以开始聊天了"))
                binding.tvModuleWarningLanguageFromAddFriend.visibility = View.VISIBLE
            else
                binding.tvModuleWarningLanguageFromAddFriend.visibility = View.GONE

            // Hands the content view, the bean and the current layout position to the activity's
            // deleteMessagePop. The same call is made in every branch, with whichever view holds
            // that row's content.
            activity.deleteMessagePop(binding.tvContent, emailMessageBean, holder.layoutPosition)

            /**
             * 时间
             */
            binding.tvTime.text = XUtil.formatMessageTime(emailMessageBean.sum)
            // Relies on sum having been set at the top of invoke. A 0 hides the label, and the
            // same text is still formatted but not visible.
            binding.tvTime.visibility = if (emailMessageBean.sum.toInt() == 0) View.GONE else View.VISIBLE

            // Status 0 hides both the spinner and the fail marker, 1 shows only the spinner, and 2
            // shows only the fail marker. Any other value matches no case and leaves both views as
            // they were from the previous bind.
            when (emailMessageBean.sendMessageStatus) {
                0 -> {
                    binding.progressBar.visibility = View.GONE
                    binding.sendFail.visibility = View.GONE
                }

                1 -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.sendFail.visibility = View.GONE
                }

                2 -> {
                    binding.sendFail.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                }
            }

            // A fresh Ref.LongRef is created on every bind, so each attached listener starts with
            // its own long holder. Unlike the other text branches, this listener receives the
            // binding rather than the adapter.
            binding.sendFail.setOnClickListener(SingleClickCheckListener(Ref.LongRef(), binding.sendFail, activity, emailMessageBean,binding, holder))
        } else if (emailMessageBean.emailType == IMessage.MessageType.SEND_DESTROY.ordinal) {
            // Destroy-type sends reuse the text-send layout, but they show XUtil.buildSelfDestructHint()
            // instead of the message text.
            val binding = holder.getBinding<ChatItemTextMessageSendBinding>()
            binding.ivUser.load(UserManager.userData?.headImg ?: "")
            //文本消息
            binding.tvTime.text = XUtil.formatMessageTime(emailMessageBean.sum)
            binding.tvTime.visibility = if (emailMessageBean.sum.toInt() == 0) View.GONE else View.VISIBLE
            binding.tvContent.text = XUtil.buildSelfDestructHint()
            // Caps the hint's width at the activity's screenWidth, converted to Int.
            binding.tvContent.maxWidth = activity.screenWidth.toInt()
            activity.deleteMessagePop(binding.tvContent, emailMessageBean, holder.layoutPosition)

            if (emailMessageBean.text.contains("我通过了你的朋友验证请求，现在我们可以开始聊天了"))
                binding.tvModuleWarningLanguageFromAddFriend.visibility = View.VISIBLE
            else
                binding.tvModuleWarningLanguageFromAddFriend.visibility = View.GONE

            when (emailMessageBean.sendMessageStatus) {
                0 -> {
                    binding.progressBar.visibility = View.GONE
                    binding.sendFail.visibility = View.GONE
                }

                1 -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.sendFail.visibility = View.GONE
                }

                2 -> {
                    binding.sendFail.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                }
            }

            // Gets the binder's adapter field and the holder, in contrast to the plain text
            // branch, which passes the binding.
            binding.sendFail.setOnClickListener(SingleClickCheckAdapterListener(Ref.LongRef(), binding.sendFail, activity, emailMessageBean, adapter, holder))

            // Every tap first checks XUtil.checkCanDoIt(). When it returns false, a dialog is
            // shown and nothing else runs.
            binding.tvContent.setOnClickListener {
                if (!XUtil.checkCanDoIt()) {
                    XUtil.showSecretKeyInsufficientDialog(activity.mContext)
                    return@setOnClickListener
                }

                // Passes holder.layoutPosition as read at tap time, not at bind time, so the
                // position reflects any moves made since the bind.
                DecodeUtil.decryptForAdapter(
                    emailMessageBean,
                    holder.adapter,
                    holder.layoutPosition,
                    activity.mContext
                )
            }
        } else if (emailMessageBean.emailType == IMessage.MessageType.SEND_DESTROY_IMAGE.ordinal) {
            // Shares the text-send layout and the self-destruct hint with the previous branch. It
            // differs only in the fail listener class and in handing a decode task to the thread
            // pool when tapped.
            val binding = holder.getBinding<ChatItemTextMessageSendBinding>()
            binding.ivUser.load(UserManager.userData?.headImg ?: "")
            if (emailMessageBean.text.contains("我通过了你的朋友验证请求，现在我们可以开始聊天了"))
                binding.tvModuleWarningLanguageFromAddFriend.visibility = View.VISIBLE
            else
                binding.tvModuleWarningLanguageFromAddFriend.visibility = View.GONE
            //文本消息
            binding.tvTime.text = XUtil.formatMessageTime(emailMessageBean.sum)
            binding.tvTime.visibility = if (emailMessageBean.sum.toInt() == 0) View.GONE else View.VISIBLE
            binding.tvContent.text = XUtil.buildSelfDestructHint()
            activity.deleteMessagePop(binding.tvContent, emailMessageBean, holder.layoutPosition)
            binding.tvContent.maxWidth = activity.screenWidth.toInt()

            when (emailMessageBean.sendMessageStatus) {
                0 -> {
                    binding.progressBar.visibility = View.GONE
                    binding.sendFail.visibility = View.GONE
                }

                1 -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.sendFail.visibility = View.GONE
                }

                2 -> {
                    binding.sendFail.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                }
            }

            binding.sendFail.setOnClickListener(
                SingleClickCheckAdapterHolderListener(
                    Ref.LongRef(), binding.sendFail, activity, emailMessageBean,
                    adapter, holder
                )
            )

            binding.tvContent.setOnClickListener {
                if (!XUtil.checkCanDoIt()) {
                    XUtil.showSecretKeyInsufficientDialog(activity.mContext)
                    return@setOnClickListener
                }
                // The task gets the bean, the holder and the activity, and is submitted through
                // BHThreadPool.getInstance().commitTask rather than launched in the activity's
                // lifecycleScope.
                val destroyImageDecodeTask = CheckMessageTypeRunnable(emailMessageBean, holder, activity)
                BHThreadPool.getInstance().commitTask(destroyImageDecodeTask)
            }
        } else if (emailMessageBean.emailType == IMessage.MessageType.SEND_DESTROY_FILE.ordinal) {
            // Same layout and hint as the destroy-image branch. The tap submits a
            // MediaCheckMessageTypeRunnable, and the fail marker gets
            // SingleClickCheckHolderListener.
            val binding = holder.getBinding<ChatItemTextMessageSendBinding>()
            binding.ivUser.load(UserManager.userData?.headImg ?: "")
            if (emailMessageBean.text.contains("我通过了你的朋友验证请求，现在我们可以开始聊天了"))
                binding.tvModuleWarningLanguageFromAddFriend.visibility = View.VISIBLE
            else
                binding.tvModuleWarningLanguageFromAddFriend.visibility = View.GONE
            //文本消息
            binding.tvTime.text = XUtil.formatMessageTime(emailMessageBean.sum)
            binding.tvTime.visibility = if (emailMessageBean.sum.toInt() == 0) View.GONE else View.VISIBLE
            binding.tvContent.text = XUtil.buildSelfDestructHint()
            activity.deleteMessagePop(binding.tvContent, emailMessageBean, holder.layoutPosition)
            binding.tvContent.maxWidth = activity.screenWidth.toInt()

            when (emailMessageBean.sendMessageStatus) {
                0 -> {
                    binding.progressBar.visibility = View.GONE
                    binding.sendFail.visibility = View.GONE
                }

                1 -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.sendFail.visibility = View.GONE
                }

                2 -> {
                    binding.sendFail.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                }
            }

            if (emailMessageBean.text.contains("我通过了你的朋友验证请求，现在我们可以开始聊天了"))
                binding.tvModuleWarningLanguageFromAddFriend.visibility = View.VISIBLE
            else
                binding.tvModuleWarningLanguageFromAddFriend.visibility = View.GONE

            binding.sendFail.setOnClickListener(
                SingleClickCheckHolderListener(
                    Ref.LongRef(), binding.sendFail, activity, emailMessageBean,
                    adapter, holder
                )
            )

            binding.tvContent.setOnClickListener {

                if (!XUtil.checkCanDoIt()) {
                    XUtil.showSecretKeyInsufficientDialog(activity.mContext)
                    return@setOnClickListener
                }
                // Passes the bean, the holder and the activity, and is submitted to the shared
                // BHThreadPool instance.
                val destroyFileDecodeTask = MediaCheckMessageTypeRunnable(emailMessageBean, holder, activity)
                BHThreadPool.getInstance().commitTask(destroyFileDecodeTask)
            }
        } else if (emailMessageBean.emailType == IMessage.MessageType.RECEIVE_TEXT.ordinal) {
            // Incoming text uses the receiver layout. Its avatar comes from activity.headImg, set
            // further down, rather than from UserManager.
            val binding = holder.getBinding<ChatItemTextMessageReceiverBinding>()
            //文本消息
            binding.tvTime.text = XUtil.formatMessageTime(emailMessageBean.sum)
            binding.tvTime.visibility = if (emailMessageBean.sum.toInt() == 0) View.GONE else View.VISIBLE

            // topUp needs three things at once: this row's sendTime equals the newest inbox
            // message's sendTime, the message is encrypted, and checkCanDoIt() is false. The match
            // is by time only, so any other row with the same sendTime also shows it. When
            // mostRecentMessageBean is null, the comparison is null == Long, which is false.
            binding.topUp.visibility = if (mostRecentMessageBean?.sendTime == emailMessageBean.sendTime && XUtil.isEncryptedMessage(emailMessageBean) && !XUtil.checkCanDoIt()
            ) View.VISIBLE else View.GONE

            if (emailMessageBean.text.contains("我通过了你的朋友验证请求，现在我们可以开始聊天了"))
                binding.tvModuleWarningLanguageFromAddFriend.visibility = View.VISIBLE
            else
                binding.tvModuleWarningLanguageFromAddFriend.visibility = View.GONE

            // The listener receives a new Ref.LongRef, the topUp view and the activity.
            binding.topUp.setOnClickListener(TipClickListener(Ref.LongRef(), binding.topUp, activity))

            activity.deleteMessagePop(binding.tvContent, emailMessageBean, holder.layoutPosition)

            // Automatic decoding starts only when the message is encrypted, checkCanDoIt() is
            // true, the user's autoDecode flag is set, and the bean is not marked with
            // decryptionFailureFlag. A message already flagged as failed is therefore not decoded
            // again automatically on rebind.
            if (XUtil.isEncryptedMessage(emailMessageBean) && XUtil.checkCanDoIt()) {
                if (UserManager.userData?.autoDecode!! && !emailMessageBean.decryptionFailureFlag) {
                    // The coroutine runs in the activity's lifecycleScope, so it is cancelled when
                    // that lifecycle is destroyed.
                    activity.lifecycleScope.launch {
                        decodeMessageInBackground(emailMessageBean, holder, activity)
                    }
                }
            }

            if (TextUtil.isUrl(emailMessageBean.text)) {
                // The underline flag is added to the existing paint flags for URL text, and
                // cleared again for other text.
                binding.tvContent.paint.flags = binding.tvContent.paint.flags or Paint.UNDERLINE_TEXT_FLAG
            } else {
                binding.tvContent.paint.flags = binding.tvContent.paint.flags and Paint.UNDERLINE_TEXT_FLAG.inv()
            }

            // Encrypted text is limited to one line. Plain text is reset to unlimited lines
            // because the view may be recycled from an encrypted row.
            if (XUtil.isEncryptedMessage(emailMessageBean))
                binding.tvContent.maxLines = 1
            else
                binding.tvContent.maxLines = Int.MAX_VALUE

            // Empty text clears tvContent.
            if (!TextUtils.isEmpty(emailMessageBean.text)) {
                // Only when the text contains the character written as this escape pair is it
                // replaced by □, and in that case every newline is removed too. Text without it is
                // shown unchanged, newlines included.
                if (emailMessageBean.text.contains("\uD83E\uDEE0"))
                    binding.tvContent.text =
                        emailMessageBean.text.replace("\uD83E\uDEE0", "□").replace("\n", "")
                else
                    binding.tvContent.text = emailMessageBean.text
            } else {
                binding.tvContent.text = ""
            }

            binding.tvTime.text = XUtil.formatMessageTime(emailMessageBean.sum)
            binding.tvTime.visibility = if (emailMessageBean.sum.toInt() == 0) View.GONE else View.VISIBLE

            // The decryptTx button appears under the same two conditions as auto-decoding, minus
            // the autoDecode and failure-flag checks. An encrypted row can therefore offer manual
            // decryption even when auto-decode is off or has already failed. The spinner starts
            // hidden on every bind.
            binding.decryptTx.visibility =
                if (XUtil.isEncryptedMessage(emailMessageBean) && XUtil.checkCanDoIt()) View.VISIBLE else View.GONE
            binding.progressBar.visibility = View.GONE

            // A tap swaps the button for the spinner right away, then calls decryptForAdapter with
            // a trailing true, which the other callers in this class do not pass.
            binding.decryptTx.setOnClickListener {
                binding.progressBar.visibility = View.VISIBLE
                binding.decryptTx.visibility = View.GONE

                DecodeUtil.decryptForAdapter(
                    emailMessageBean,
                    holder.adapter,
                    holder.layoutPosition,
                    activity.mContext,
                    true
                )
            }

            // In both of these cases the spinner ends the bind hidden, so it becomes visible only
            // through the decryptTx tap.
            if (binding.decryptTx.visibility == View.VISIBLE || (XUtil.isEncryptedMessage(
                    emailMessageBean
                ) && binding.decryptTx.visibility == View.GONE)
            ) {
                binding.progressBar.visibility = View.GONE
            }

            // activity.headImg is read on every bind, so a change to it takes effect on the next
            // refresh of the row.
            val headImg = activity.headImg
            binding.ivUser.load(headImg)
            binding.ivUser.setOnClickListener {
                // Dereferences activity.friendId with !!, so it must be non-null when the avatar
                // is tapped.
                ModuleFriendApi.navToFriendInfoActivity(activity.friendId!!)
            }
        } else if (emailMessageBean.emailType == IMessage.MessageType.RECEIVE_DESTROY.ordinal) {
            // The incoming self-destruct text shows a fixed HTML notice instead of the message
            // body. The spinner and decryptTx are both forced hidden, so no manual-decrypt button
            // appears here.
            val binding = holder.getBinding<ChatItemTextMessageReceiverBinding>()
            val headImg = activity.headImg
            binding.ivUser.load(headImg)
            binding.ivUser.setOnClickListener {
                ModuleFriendApi.navToFriendInfoActivity(activity.friendId!!)
            }
            if (emailMessageBean.text.contains("我通过了你的朋友验证请求，现在我们可以开始聊天了"))
                binding.tvModuleWarningLanguageFromAddFriend.visibility = View.VISIBLE
            else
                binding.tvModuleWarningLanguageFromAddFriend.visibility = View.GONE
            // Reset to unlimited lines because the same layout limits encrypted RECEIVE_TEXT rows
            // to one.
            binding.tvContent.maxLines = Int.MAX_VALUE
            binding.topUp.visibility = if (mostRecentMessageBean?.sendTime == emailMessageBean.sendTime && XUtil.isEncryptedMessage(emailMessageBean) && !XUtil.checkCanDoIt()
            ) View.VISIBLE else View.GONE

            // Same visibility rule as the other incoming branches. The topUp listener class here
            // is ActivityPayClickListener.
            binding.topUp.setOnClickListener(ActivityPayClickListener(Ref.LongRef(), binding.topUp, activity))

            activity.deleteMessagePop(binding.tvContent, emailMessageBean, holder.layoutPosition)

            binding.progressBar.visibility = View.GONE
            binding.decryptTx.visibility = View.GONE

            binding.tvTime.text = XUtil.formatMessageTime(emailMessageBean.sum)
            binding.tvTime.visibility = if (emailMessageBean.sum.toInt() == 0) View.GONE else View.VISIBLE

            val sb = SpannableStringBuilder("点击查看")
            sb.setSpan(
                ForegroundColorSpan(Color.BLUE),
                0,
                4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The notice is parsed from HTML with FileUtils.getImageGetter() and no tag handler.
            // The link colour comes from the inline span style, and the anchor carries an empty
            // href, so taps are handled by tvContent's own listener below.
            val spanned = Html.fromHtml(
                " \uD83D\uDD25 您收到一封无痕阅览消息,<span style=\"color:#16ADFF;\"><a href=\"\">点击查看</a></span>",
                FileUtils.getImageGetter(),
                null
            )
            binding.tvContent.text = spanned
            binding.tvContent.maxWidth = activity.screenWidth.toInt()

            // Unlike the RECEIVE_TEXT decrypt button, this tap calls decryptForAdapter without the
            // trailing true argument, after the same checkCanDoIt() gate.
            binding.tvContent.setOnClickListener {
                if (!XUtil.checkCanDoIt()) {
                    XUtil.showSecretKeyInsufficientDialog(activity.mContext)
                    return@setOnClickListener
                }

                DecodeUtil.decryptForAdapter(
                    emailMessageBean,
                    holder.adapter,
                    holder.layoutPosition,
                    activity.mContext
                )
            }
        } else if (emailMessageBean.emailType == IMessage.MessageType.RECEIVE_DESTROY_IMAGE.ordinal) {
            // Binds exactly like RECEIVE_DESTROY: same notice, same hidden spinner and button, and
            // the same decryptForAdapter tap. Only the topUp listener class differs.
            val binding = holder.getBinding<ChatItemTextMessageReceiverBinding>()
            val headImg = activity.headImg
            binding.ivUser.load(headImg)
            binding.ivUser.setOnClickListener {
                ModuleFriendApi.navToFriendInfoActivity(activity.friendId!!)
            }
            if (emailMessageBean.text.contains("我通过了你的朋友验证请求，现在我们可以开始聊天了"))
                binding.tvModuleWarningLanguageFromAddFriend.visibility = View.VISIBLE
            else
                binding.tvModuleWarningLanguageFromAddFriend.visibility = View.GONE
            binding.topUp.visibility = if (mostRecentMessageBean?.sendTime == emailMessageBean.sendTime && XUtil.isEncryptedMessage(emailMessageBean) && !XUtil.checkCanDoIt()
            ) View.VISIBLE else View.GONE

            // The topUp listener here is ThrottledRetryClick, built with a new Ref.LongRef, the
            // view and the activity.
            binding.topUp.setOnClickListener(ThrottledRetryClick(Ref.LongRef(), binding.topUp, activity))
            binding.tvContent.maxLines = Int.MAX_VALUE
            activity.deleteMessagePop(binding.tvContent, emailMessageBean, holder.layoutPosition)

            binding.decryptTx.visibility = View.GONE
            binding.progressBar.visibility = View.GONE

            binding.tvTime.text = XUtil.formatMessageTime(emailMessageBean.sum)
            binding.tvTime.visibility = if (emailMessageBean.sum.toInt() == 0) View.GONE else View.VISIBLE

            val sb = SpannableStringBuilder("点击查看")
            sb.setSpan(
                ForegroundColorSpan(Color.BLUE),
                0,
                4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val spanned = Html.fromHtml(
                " \uD83D\uDD25 您收到一封无痕阅览消息,<span style=\"color:#16ADFF;\"><a href=\"\">点击查看</a></span>",
                FileUtils.getImageGetter(),
                null
            )
            binding.tvContent.text = spanned
            binding.tvContent.maxWidth = activity.screenWidth.toInt()

            binding.tvContent.setOnClickListener {
                if (!XUtil.checkCanDoIt()) {
                    XUtil.showSecretKeyInsufficientDialog(activity.mContext)
                    return@setOnClickListener
                }

                DecodeUtil.decryptForAdapter(
                    emailMessageBean,
                    holder.adapter,
                    holder.layoutPosition,
                    activity.mContext
                )
            }
        } else if (emailMessageBean.emailType == IMessage.MessageType.RECEIVE_DESTROY_FILE.ordinal) {
            // Same binding as the other incoming self-destruct branches. The topUp tap uses
            // ThrottledNavigateClick.
            val binding = holder.getBinding<ChatItemTextMessageReceiverBinding>()
            val headImg = activity.headImg
            binding.ivUser.load(headImg)
            binding.ivUser.setOnClickListener {
                ModuleFriendApi.navToFriendInfoActivity(activity.friendId!!)
            }
            binding.topUp.visibility = if (mostRecentMessageBean?.sendTime == emailMessageBean.sendTime && XUtil.isEncryptedMessage(emailMessageBean) && !XUtil.checkCanDoIt()
            ) View.VISIBLE else View.GONE

            if (emailMessageBean.text.contains("我通过了你的朋友验证请求，现在我们可以开始聊天了"))
                binding.tvModuleWarningLanguageFromAddFriend.visibility = View.VISIBLE
            else
                binding.tvModuleWarningLanguageFromAddFriend.visibility = View.GONE

            binding.topUp.setOnClickListener(ThrottledNavigateClick(Ref.LongRef(), binding.topUp, activity))
            binding.tvContent.maxLines = Int.MAX_VALUE

            binding.progressBar.visibility = View.GONE
            binding.decryptTx.visibility = View.GONE

            binding.tvTime.text = XUtil.formatMessageTime(emailMessageBean.sum)
            binding.tvTime.visibility = if (emailMessageBean.sum.toInt() == 0) View.GONE else View.VISIBLE

            activity.deleteMessagePop(binding.tvContent, emailMessageBean, holder.layoutPosition)

            val sb = SpannableStringBuilder("点击查看")
            sb.setSpan(
                ForegroundColorSpan(Color.BLUE),
                0,
                4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val spanned = Html.fromHtml(
                " \uD83D\uDD25 您收到一封无痕阅览消息,<span style=\"color:#16ADFF;\"><a href=\"\">点击查看</a></span>",
                FileUtils.getImageGetter(),
                null
            )
            binding.tvContent.text = spanned
            binding.tvContent.maxWidth = activity.screenWidth.toInt()
            binding.tvContent.setOnClickListener {
                if (!XUtil.checkCanDoIt()) {
                    XUtil.showSecretKeyInsufficientDialog(activity.mContext)
                    return@setOnClickListener
                }
                DecodeUtil.decryptForAdapter(
                    emailMessageBean,
                    holder.adapter,
                    holder.layoutPosition,
                    activity.mContext
                )
            }
        } else if (emailMessageBean.emailType == IMessage.MessageType.SEND_IMAGE.ordinal) {
            // Outgoing image rows use the photo-send layout. The deleteMessagePop target is the
            // image view rather than a text view.
            val binding = holder.getBinding<ChatItemPhotoMessageSendBinding>()

            binding.ivUser.load(UserManager.userData?.headImg ?: "")


            binding.tvTime.text = XUtil.formatMessageTime(emailMessageBean.sum)
            binding.tvTime.visibility = if (emailMessageBean.sum.toInt() == 0) View.GONE else View.VISIBLE

            activity.deleteMessagePop(binding.ivContent, emailMessageBean, holder.layoutPosition)

            when (emailMessageBean.sendMessageStatus) {
                0 -> {
                    binding.progressBar.visibility = View.GONE
                    binding.sendFail.visibility = View.GONE
                }

                1 -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.sendFail.visibility = View.GONE
                }

                2 -> {
                    binding.sendFail.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                }
            }

            // The fail marker's listener gets the adapter and the holder along with the bean.
            binding.sendFail.setOnClickListener(
                AddChatClickListener(
                    Ref.LongRef(), binding.sendFail, activity, emailMessageBean,
                    adapter, holder
                )
            )
            //加载图片
            binding.ivContent.load(emailMessageBean.mediaFilePath)
            // Tapping the image opens PreviewImageClickListener with the bean and the activity.
            // The image itself is loaded from mediaFilePath just above.
            binding.ivContent.setOnClickListener(
                PreviewImageClickListener(
                    Ref.LongRef(), binding.ivContent,
                    emailMessageBean,
                    activity
                )
            )
        } else if (emailMessageBean.emailType == IMessage.MessageType.RECEIVE_IMAGE.ordinal) {
            // An incoming image is shown either as an encrypted-file hint in tvContent or as the
            // image in ivContent, depending on XUtil.isEncryptedMessage.
            val binding = holder.getBinding<ChatItemPhotoMessageReceiverBinding>()

            val headImg = activity.headImg
            binding.ivUser.load(headImg)
            binding.ivUser.setOnClickListener {
                ModuleFriendApi.navToFriendInfoActivity(activity.friendId!!)
            }
            binding.topUp.visibility = if (mostRecentMessageBean?.sendTime == emailMessageBean.sendTime && XUtil.isEncryptedMessage(emailMessageBean) && !XUtil.checkCanDoIt()
            ) View.VISIBLE else View.GONE

            // The topUp listener here is ThrottledSyncClick, under the same visibility rule as the
            // other incoming rows.
            binding.topUp.setOnClickListener(ThrottledSyncClick(Ref.LongRef(), binding.topUp, activity))

            binding.tvTime.text = XUtil.formatMessageTime(emailMessageBean.sum)
            binding.tvTime.visibility = if (emailMessageBean.sum.toInt() == 0) View.GONE else View.VISIBLE

            // Same auto-decode gate as RECEIVE_TEXT, but the coroutine calls run() on a new
            // DecodeMessageWork instead of a suspend helper.
            if (XUtil.isEncryptedMessage(emailMessageBean) && XUtil.checkCanDoIt()) {
                if (UserManager.userData?.autoDecode!! && !emailMessageBean.decryptionFailureFlag) {
                    activity.lifecycleScope.launch {
                        DecodeMessageWork(emailMessageBean, holder, activity).run()
                    }
                }
            }

            // For encrypted images, the image view is hidden and the hint text is shown and
            // registered with deleteMessagePop in its place. The width cap keeps the hint within
            // screenWidth.
            if (XUtil.isEncryptedMessage(emailMessageBean)) {
                activity.deleteMessagePop(binding.tvContent, emailMessageBean, holder.layoutPosition)
                binding.ivContent.visibility = View.GONE
                binding.tvContent.visibility = View.VISIBLE
                binding.tvContent.text = XUtil.buildEncryptedFileHint()
                binding.tvContent.maxWidth = activity.screenWidth.toInt()

                binding.tvContent.setOnClickListener {
                    if (!XUtil.checkCanDoIt()) {
                        XUtil.showSecretKeyInsufficientDialog(activity.mContext)
                        return@setOnClickListener
                    }
                    // A manual tap after the checkCanDoIt() gate submits DecodeMessageTask to the
                    // thread pool, so its work is not tied to the activity's lifecycleScope.
                    val receiveTextDecodeTask =
                        DecodeMessageTask(emailMessageBean, holder, activity)
                    BHThreadPool.getInstance().commitTask(receiveTextDecodeTask)
                }
            } else {
                // Plain images swap the visibilities back, so a recycled encrypted row shows the
                // picture again.
                binding.ivContent.visibility = View.VISIBLE
                binding.tvContent.visibility = View.GONE
                activity.deleteMessagePop(binding.ivContent, emailMessageBean, holder.layoutPosition)
                //加载图片
                binding.ivContent.load(emailMessageBean.mediaFilePath)
                // The preview listener here is PreviewImageRetryClickListener rather than the one
                // used for sent images.
                binding.ivContent.setOnClickListener(
                    PreviewImageRetryClickListener(
                    Ref.LongRef(), binding.ivContent,
                        emailMessageBean,
                        activity
                    )
                )
            }
        } else if (emailMessageBean.emailType == IMessage.MessageType.SEND_FILE.ordinal) {
            // Outgoing files use the file-send layout. The bubble view cvModule is what takes the
            // long-press registration and the open-file taps.
            val binding = holder.getBinding<ChatItemFileMessageSendBinding>()
            binding.ivUser.load(UserManager.userData?.headImg ?: "")


            binding.tvTime.text = XUtil.formatMessageTime(emailMessageBean.sum)
            binding.tvTime.visibility = if (emailMessageBean.sum.toInt() == 0) View.GONE else View.VISIBLE

            // The status views are updated in a Runnable posted to sendFail's message queue, so
            // they change after this bind returns rather than right away. Rules for the values are
            // the same as in the text branch.
            binding.sendFail.post {
                when (emailMessageBean.sendMessageStatus) {
                    0 -> {
                        binding.progressBar.visibility = View.GONE
                        binding.sendFail.visibility = View.GONE
                    }

                    1 -> {
                        binding.progressBar.visibility = View.VISIBLE
                        binding.sendFail.visibility = View.GONE
                    }

                    2 -> {
                        binding.sendFail.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.GONE
                    }
                }
            }
            // Unlike most other listeners here, SendFileClickListener receives the file-send
            // binding itself along with the holder.
            binding.sendFail.setOnClickListener(
                SendFileClickListener(
                    Ref.LongRef(), binding.sendFail,
                    activity,
                    emailMessageBean,
                    binding,
                    holder
                )
            )

            activity.deleteMessagePop(binding.cvModule, emailMessageBean, holder.layoutPosition)

            // Sets the type icon in ivContent from the file path, using the bubble's own context.
            FileUtils.showLogoByFileTypeToEncryptionChat(
                binding.cvModule.context,
                emailMessageBean.mediaFilePath,
                binding.ivContent
            )
            // The label is the part after the last '/'. For example, /storage/docs/report.pdf
            // gives report.pdf. A path with no '/' gives index 0, so the whole string is shown.
            binding.tvModuleFileName.text =
                emailMessageBean.mediaFilePath.replace("\r\n", "").substring(
                    emailMessageBean.mediaFilePath
                        .lastIndexOf("/") + 1
                )
            // With an empty mediaFilePath nothing below runs, so the size text and the cvModule
            // click listener are left as the previous bind set them.
            if (!TextUtils.isEmpty(emailMessageBean.mediaFilePath)) {
                // The type checks run in a fixed order: txt, mp4, ppt, word, excel, mp3, then
                // everything else. The first match decides the layout and the click action.
                if (FileUtils.isTxt(emailMessageBean.mediaFilePath)) {
                    showOtherFile(binding)

                    binding.tvModuleFileSize.text =
                        FileUtils.getFileSize(emailMessageBean.mediaFilePath)
                    // A click action is attached only when the path is non-empty and the file
                    // exists on disk at bind time. A missing file gets no new listener in this
                    // bind.
                    if (!TextUtils.isEmpty(emailMessageBean.mediaFilePath)
                        && File(emailMessageBean.mediaFilePath).exists()
                    ) {
                        binding.cvModule.setOnClickListener { v ->
                            val context = v.context
                            if (context is Activity) {
                                XUtil.openFileInWebView(emailMessageBean.mediaFilePath, context)
                            }
                        }
                    }
                } else if (FileUtils.isMp4(emailMessageBean.mediaFilePath)) {
                    // Video files show the video area and load a thumbnail into ivModule straight
                    // from the file path. Every other type uses the generic file area.
                    showMp4File(binding)

                    binding.ivModule.load(emailMessageBean.mediaFilePath)
                    binding.tvModuleFileSize.text =
                        FileUtils.getFileSize(emailMessageBean.mediaFilePath)
                    if (!TextUtils.isEmpty(emailMessageBean.mediaFilePath)
                        && File(emailMessageBean.mediaFilePath).exists()
                    ) {
                        binding.cvModule.setOnClickListener { v ->
                            if (v.context is Activity) {
                                // The Activity check only decides whether to act.
                                // XUtil.openVideoFile itself takes just the path.
                                XUtil.openVideoFile(emailMessageBean.mediaFilePath)
                            }
                        }
                    }
                } else if (FileUtils.isPPT(emailMessageBean.mediaFilePath)) {
                    showOtherFile(binding)

                    binding.tvModuleFileSize.text =
                        FileUtils.getFileSize(emailMessageBean.mediaFilePath)
                    if (!TextUtils.isEmpty(emailMessageBean.mediaFilePath)
                        && File(emailMessageBean.mediaFilePath).exists()
                    ) {
                        binding.cvModule.setOnClickListener { v ->
                            val context = v.context
                            if (context is Activity) {
                                XUtil.openFileInWebView(emailMessageBean.mediaFilePath, context)
                            }
                        }
                    }
                } else if (FileUtils.isWord(emailMessageBean.mediaFilePath)) {
                    showOtherFile(binding)

                    binding.tvModuleFileSize.text =
                        FileUtils.getFileSize(emailMessageBean.mediaFilePath)
                    if (!TextUtils.isEmpty(emailMessageBean.mediaFilePath)
                        && File(emailMessageBean.mediaFilePath).exists()
                    ) {
                        binding.cvModule.setOnClickListener { v ->
                            val context = v.context
                            if (context is Activity) {
                                XUtil.openFileInWebView(emailMessageBean.mediaFilePath, context)
                            }
                        }
                    }
                } else if (FileUtils.isExcel(emailMessageBean.mediaFilePath)) {
                    // Excel paths are logged at error level under the IMDetailsActivity tag before
                    // binding, which is the only type that logs here.
                    LogUtil.e("IMDetailsActivity", "xlsx路径-->" + emailMessageBean.mediaFilePath)
                    showOtherFile(binding)
                    binding.tvModuleFileSize.text =
                        FileUtils.getFileSize(emailMessageBean.mediaFilePath)
                    if (!TextUtils.isEmpty(emailMessageBean.mediaFilePath)
                        && File(emailMessageBean.mediaFilePath).exists()
                    ) {
                        binding.cvModule.setOnClickListener { v ->
                            val context = v.context
                            if (context is Activity) {
                                XUtil.openFileInWebView(emailMessageBean.mediaFilePath, context)
                            }
                        }
                    }
                } else if (FileUtils.isMp3(emailMessageBean.mediaFilePath)) { //语音
                    showOtherFile(binding)

                    binding.tvModuleFileSize.text =
                        FileUtils.getFileSize(emailMessageBean.mediaFilePath)
                    if (!TextUtils.isEmpty(emailMessageBean.mediaFilePath)
                        && File(emailMessageBean.mediaFilePath).exists()
                    ) {
                        binding.cvModule.setOnClickListener { v ->
                            if (v.context is Activity) {
                                // Audio files are opened with XUtil.openAudioFile and the path,
                                // again only when the view's context is an Activity.
                                XUtil.openAudioFile(emailMessageBean.mediaFilePath)
                            }
                        }
                    }
                } else {
                    // Any path that matches none of the checks is treated like a document and
                    // opened in the web view.
                    showOtherFile(binding)

                    binding.tvModuleFileSize.text =
                        FileUtils.getFileSize(emailMessageBean.mediaFilePath)
                    if (!TextUtils.isEmpty(emailMessageBean.mediaFilePath)
                        && File(emailMessageBean.mediaFilePath).exists()
                    ) {
                        binding.cvModule.setOnClickListener { v ->
                            val context = v.context
                            if (context is Activity) {
                                XUtil.openFileInWebView(emailMessageBean.mediaFilePath, context)
                            }
                        }
                    }
                }
            }
        } else if (emailMessageBean.emailType == IMessage.MessageType.RECEIVE_FILE.ordinal) {
            // tvContent is hidden first and shown again only for encrypted files, so plain files
            // never show the hint from a recycled row.
            val binding = holder.getBinding<ChatItemFileMessageReceiverBinding>()
            binding.tvContent.visibility = View.GONE
            val headImg = activity.headImg
            binding.ivUser.load(headImg)
            binding.ivUser.setOnClickListener {
                ModuleFriendApi.navToFriendInfoActivity(activity.friendId!!)
            }

            // Unlike the other incoming branches, this topUp rule has no mostRecentMessageBean
            // check. Every encrypted file row shows it while checkCanDoIt() is false.
            binding.topUp.visibility = if (XUtil.isEncryptedMessage(emailMessageBean) && !XUtil.checkCanDoIt()
            ) View.VISIBLE else View.GONE
            binding.topUp.setOnClickListener(ThrottledBackupClick(Ref.LongRef(), binding.topUp, activity))

            binding.tvTime.text = XUtil.formatMessageTime(emailMessageBean.sum)
            binding.tvTime.visibility = if (emailMessageBean.sum.toInt() == 0) View.GONE else View.VISIBLE

            // Same auto-decode gate, with the work done by CheckMessageTypeCoroutine.run() inside
            // the activity's lifecycleScope.
            if (XUtil.isEncryptedMessage(emailMessageBean) && XUtil.checkCanDoIt()) {
                if (UserManager.userData?.autoDecode!! && !emailMessageBean.decryptionFailureFlag) {
                    activity.lifecycleScope.launch {
                        CheckMessageTypeCoroutine(emailMessageBean, holder, activity).run()
                    }
                }
            }

            // Encrypted files hide both the video and the generic file areas and show the
            // encrypted-file hint, which is then the deleteMessagePop target.
            if (XUtil.isEncryptedMessage(emailMessageBean)) {
                binding.llModuleOtherFile.visibility = View.GONE
                binding.rlModuleVideoFile.visibility = View.GONE
                binding.tvContent.visibility = View.VISIBLE
                activity.deleteMessagePop(binding.tvContent, emailMessageBean, holder.layoutPosition)
                binding.tvContent.text = XUtil.buildEncryptedFileHint()
                binding.tvContent.maxWidth = activity.screenWidth.toInt()
                binding.tvContent.setOnClickListener {
                    if (!XUtil.checkCanDoIt()) {
                        XUtil.showSecretKeyInsufficientDialog(activity.mContext)
                        return@setOnClickListener
                    }
                    // After the checkCanDoIt() gate, a tap submits DecodeMessageRetryTask to
                    // BHThreadPool.
                    val textDecodeTask = DecodeMessageRetryTask(emailMessageBean, holder, activity)
                    BHThreadPool.getInstance().commitTask(textDecodeTask)
                }
            } else {
                // Plain received files follow the same type ladder as sent files, using the
                // receiver layout's helpers for visibility.
                activity.deleteMessagePop(binding.cvModule, emailMessageBean, holder.layoutPosition)
                binding.tvContent.visibility = View.GONE
                FileUtils.showLogoByFileTypeToEncryptionChat(
                    binding.cvModule.context,
                    emailMessageBean.mediaFilePath,
                    binding.ivContent
                )
                binding.tvModuleFileName.text =
                    emailMessageBean.mediaFilePath.replace("\r\n", "").substring(
                        emailMessageBean.mediaFilePath
                            .lastIndexOf("/") + 1
                    )
                if (!TextUtils.isEmpty(emailMessageBean.mediaFilePath)) {
                    if (FileUtils.isTxt(emailMessageBean.mediaFilePath)) {
                        showOtherFileReceiver(binding)

                        binding.tvModuleFileSize.text =
                            FileUtils.getFileSize(emailMessageBean.mediaFilePath)
                        if (!TextUtils.isEmpty(emailMessageBean.mediaFilePath)
                            && File(emailMessageBean.mediaFilePath).exists()
                        ) {
                            binding.cvModule.setOnClickListener { v ->
                                val context = v.context
                                if (context is Activity) {
                                    XUtil.openFileInWebView(emailMessageBean.mediaFilePath, context)
                                }
                            }
                        }
                    } else if (FileUtils.isMp4(emailMessageBean.mediaFilePath)) {
                        // Besides switching to the video area, this helper hides tvContent.
                        showMp4FileReceiver(binding, binding)

                        binding.ivModule.load(emailMessageBean.mediaFilePath)
                        binding.tvModuleFileSize.text =
                            FileUtils.getFileSize(emailMessageBean.mediaFilePath)
                        if (!TextUtils.isEmpty(emailMessageBean.mediaFilePath)
                            && File(emailMessageBean.mediaFilePath).exists()
                        ) {
                            binding.cvModule.setOnClickListener { v ->
                                if (v.context is Activity) {
                                    XUtil.openVideoFile(emailMessageBean.mediaFilePath)
                                }
                            }
                        }
                    } else if (FileUtils.isPPT(emailMessageBean.mediaFilePath)) {
                        showOtherFileReceiver(binding)

                        binding.tvModuleFileSize.text =
                            FileUtils.getFileSize(emailMessageBean.mediaFilePath)
                        if (!TextUtils.isEmpty(emailMessageBean.mediaFilePath)
                            && File(emailMessageBean.mediaFilePath).exists()
                        ) {
                            // Received PPT files are the one case that uses
                            // MediaFileClickListener, which gets the bubble view, the bean and the
                            // holder, instead of opening the web view directly.
                            binding.cvModule.setOnClickListener(
                                MediaFileClickListener(
                    Ref.LongRef(), binding.cvModule,
                                    emailMessageBean,
                                    holder
                                )
                            )
                        }
                    } else if (FileUtils.isWord(emailMessageBean.mediaFilePath)) {
                        showOtherFileReceiver(binding)

                        binding.tvModuleFileSize.text =
                            FileUtils.getFileSize(emailMessageBean.mediaFilePath)
                        if (!TextUtils.isEmpty(emailMessageBean.mediaFilePath)
                            && File(emailMessageBean.mediaFilePath).exists()
                        ) {
                            binding.cvModule.setOnClickListener { v ->
                                val context = v.context
                                if (context is Activity) {
                                    XUtil.openFileInWebView(emailMessageBean.mediaFilePath, context)
                                }
                            }
                        }
                    } else if (FileUtils.isExcel(emailMessageBean.mediaFilePath)) {
                        LogUtil.e("IMDetailsActivity", "xlsx路径-->" + emailMessageBean.mediaFilePath)
                        showOtherFileReceiver(binding)
                        binding.tvModuleFileSize.text =
                            FileUtils.getFileSize(emailMessageBean.mediaFilePath)
                        if (!TextUtils.isEmpty(emailMessageBean.mediaFilePath)
                            && File(emailMessageBean.mediaFilePath).exists()
                        ) {
                            binding.cvModule.setOnClickListener { v ->
                                val context = v.context
                                if (context is Activity) {
                                    XUtil.openFileInWebView(emailMessageBean.mediaFilePath, context)
                                }
                            }
                        }
                    } else if (FileUtils.isMp3(emailMessageBean.mediaFilePath)) { //语音
                        showOtherFileReceiver(binding)

                        binding.tvModuleFileSize.text =
                            FileUtils.getFileSize(emailMessageBean.mediaFilePath)
                        if (!TextUtils.isEmpty(emailMessageBean.mediaFilePath)
                            && File(emailMessageBean.mediaFilePath).exists()
                        ) {
                            binding.cvModule.setOnClickListener { v ->
                                if (v.context is Activity) {
                                    XUtil.openAudioFile(emailMessageBean.mediaFilePath)
                                }
                            }
                        }
                    } else {
                        showOtherFileReceiver(binding)

                        binding.tvModuleFileSize.text =
                            FileUtils.getFileSize(emailMessageBean.mediaFilePath)
                        if (!TextUtils.isEmpty(emailMessageBean.mediaFilePath)
                            && File(emailMessageBean.mediaFilePath).exists()
                        ) {
                            binding.cvModule.setOnClickListener { v ->
                                val context = v.context
                                if (context is Activity) {
                                    XUtil.openFileInWebView(emailMessageBean.mediaFilePath, context)
                                }
                            }
                        }
                    }
                }
            }
        } else if (emailMessageBean.emailType == IMessage.MessageType.SEND_VOICE_FILE.ordinal) {
            // Outgoing voice rows show the voice bubble and its duration label every time, with no
            // encrypted variant.
            val binding = holder.getBinding<ChatItemVoiceFileMessageSendBinding>()

            binding.ivUser.load(UserManager.userData?.headImg ?: "")


            binding.tvTime.text = XUtil.formatMessageTime(emailMessageBean.sum)
            binding.tvTime.visibility = if (emailMessageBean.sum.toInt() == 0) View.GONE else View.VISIBLE

            binding.rlModuleVoice.visibility = View.VISIBLE
            binding.tvContent.visibility = View.VISIBLE

            // The status is posted to sendFail's queue in the same way as for sent files.
            binding.sendFail.post {
                when (emailMessageBean.sendMessageStatus) {
                    0 -> {
                        binding.progressBar.visibility = View.GONE
                        binding.sendFail.visibility = View.GONE
                    }

                    1 -> {
                        binding.progressBar.visibility = View.VISIBLE
                        binding.sendFail.visibility = View.GONE
                    }

                    2 -> {
                        binding.sendFail.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.GONE
                    }
                }
            }
            // The fail listener here is AddChatRetryClickListener, which takes the adapter and the
            // holder.
            binding.sendFail.setOnClickListener(
                AddChatRetryClickListener(
                    Ref.LongRef(), binding.sendFail,
                    activity,
                    emailMessageBean,
                    adapter,
                    holder
                )
            )
            // The duration stays 0 unless the file name passes the mp3 check. Only then is it read
            // through MediaPlayerUtils from the full path.
            var audioDuration = 0
            if (FileUtils.isMp3(FileUtils.getFileName(emailMessageBean.mediaFilePath))) {
                audioDuration =
                    MediaPlayerUtils.getInstance().getAudioDuration(emailMessageBean.mediaFilePath)
            }
            //设置控件的长度
            activity.deleteMessagePop(binding.rlVoice, emailMessageBean, holder.layoutPosition)
            // The label is the duration number followed by the ″ mark, for example 12″.
            binding.tvContent.setText("$audioDuration″")
            // The bubble width grows linearly with duration: (3 × duration + 78) dp converted to
            // pixels for the holder's context. For example, 10 gives 108 dp and 0 gives the 78 dp
            // minimum. The layout params must be RelativeLayout.LayoutParams for the cast to
            // succeed.
            val layoutParams = binding.rlVoice.getLayoutParams() as RelativeLayout.LayoutParams
            val dip2px: Int = DensityUtil.dip2px(holder.context, (3 * audioDuration + 78).toFloat())
            layoutParams.width = dip2px
            binding.rlVoice.setLayoutParams(layoutParams)
            //播放动图
            binding.gifImageView.setImageResource(R.drawable.voice_bar_blue)
            // Precondition: the resource set just above must decode to a GifDrawable in this view,
            // or the cast fails.
            val drawable: GifDrawable = binding.gifImageView.getDrawable() as GifDrawable
            // Seeks to the frame index equal to the frame count before choosing whether to start
            // or stop the animation.
            drawable.seekToFrame(drawable.getNumberOfFrames())
            // A bean that is not playing shows the stopped GIF and icon, and this bind also sets
            // the activity's shared isVoicePlaying to true. A playing bean starts the GIF.
            if (!emailMessageBean.voicePlayStatus) {
                activity.isVoicePlaying = true
                drawable.stop()
                //设置停止，三角播放图标
                binding.ivModuleVoiceAction.load(R.drawable.icon_module_chat_item_stop_voice_white)
            } else {
                drawable.start()
                //设置播放，四条杠图标
                binding.ivModuleVoiceAction.load(R.drawable.icon_module_chat_item_play_voice_white)
            }

            // The tap works on the adapter data as a MutableList<EmailMessageBean> and uses the
            // activity's isVoicePlaying flag and previousIndex to track which row holds the single
            // player.
            binding.rlVoice.setOnClickListener {
                val messages = holder.adapter._data as MutableList<EmailMessageBean>
                // The position comes from indexOf on the bean, so it follows equals and is -1 if
                // the bean is no longer in the list.
                val position: Int = messages.indexOf(emailMessageBean)
                // When the flag is set and this row is the one playing, the tap stops the player,
                // clears the bean's flag, redraws the row and records it in previousIndex.
                if (activity.isVoicePlaying) {
                    if (emailMessageBean.voicePlayStatus) {
                        //play到中间停止
                        MediaPlayerUtils.getInstance().stop()
                        emailMessageBean.voicePlayStatus = false
                        holder.adapter.notifyItemChanged(position)
                        activity.previousIndex = position
                    } else {
                        //play到一半打断，从新点击
                        if (activity.previousIndex != -1 && activity.previousIndex != position) {
                            // If another valid row was recorded, its flag is cleared and it is
                            // redrawn before the player is stopped. This keeps at most one row
                            // marked as playing.
                            messages.get(activity.previousIndex).voicePlayStatus =
                                false
                            holder.adapter.notifyItemChanged(activity.previousIndex)
                            MediaPlayerUtils.getInstance().stop()
                        }
                        // Starts playback of this row's file. The VoicePlayListener receives the
                        // activity, the position and the holder for its callbacks.
                        MediaPlayerUtils.getInstance().init(
                            holder.context,
                            emailMessageBean.mediaFilePath,
                            VoicePlayListener(activity, position, emailMessageBean, holder)
                        )
                    }
                } else { //点击停止(播放完停止)，更新播放
                    // When the flag is not set, a tap only stops the player and redraws this row
                    // as not playing.
                    MediaPlayerUtils.getInstance().stop()
                    emailMessageBean.voicePlayStatus = false
                    //刷新
                    holder.adapter.notifyItemChanged(position)
                }
                // The shared flag is inverted after every tap, whichever branch ran. For example,
                // a tap with the flag true leaves it false, and the next tap takes the stop-only
                // branch.
                activity.isVoicePlaying = !activity.isVoicePlaying
            }
        } else if (emailMessageBean.emailType == IMessage.MessageType.RECEIVE_VOICE_FILE.ordinal) {
            // Incoming voice rows show either the encrypted-file hint in tvContent2 or the voice
            // bubble, depending on XUtil.isEncryptedMessage.
            val binding = holder.getBinding<ChatItemVoiceFileMessageReceiverBinding>()

            val headImg = activity.headImg
            binding.ivUser.load(headImg)
            binding.ivUser.setOnClickListener {
                ModuleFriendApi.navToFriendInfoActivity(activity.friendId!!)
            }

            // Uses the same most-recent, encrypted and checkCanDoIt rule as the other incoming
            // rows, with ThrottledExitClick as the listener.
            binding.topUp.visibility =
                if (mostRecentMessageBean?.sendTime == emailMessageBean.sendTime && XUtil.isEncryptedMessage(emailMessageBean) && !XUtil.checkCanDoIt()
                ) View.VISIBLE else View.GONE
            binding.topUp.setOnClickListener(ThrottledExitClick(Ref.LongRef(), binding.topUp, activity))


            binding.tvTime.text = XUtil.formatMessageTime(emailMessageBean.sum)
            binding.tvTime.visibility = if (emailMessageBean.sum.toInt() == 0) View.GONE else View.VISIBLE

            // The auto-decode gate is the same as elsewhere, and the coroutine calls
            // checkMessageTypeInBackground.
            if (XUtil.isEncryptedMessage(emailMessageBean) && XUtil.checkCanDoIt()) {
                if (UserManager.userData?.autoDecode!! && !emailMessageBean.decryptionFailureFlag) {
                    activity.lifecycleScope.launch {
                        checkMessageTypeInBackground(emailMessageBean, holder, activity)
                    }
                }
            }

            // Encrypted voice hides the voice bubble and shows the hint, which takes the
            // deleteMessagePop registration instead of rlVoice.
            if (XUtil.isEncryptedMessage(emailMessageBean)) {
                activity.deleteMessagePop(binding.tvContent2, emailMessageBean, holder.layoutPosition)
                binding.rlModuleVoice.visibility = View.GONE
                binding.tvContent2.visibility = View.VISIBLE
                binding.tvContent2.text = XUtil.buildEncryptedFileHint()
                binding.tvContent2.maxWidth = activity.screenWidth.toInt()

                // This hint tap has no checkCanDoIt() gate, unlike the other encrypted taps. It
                // submits DecodeRunnable to the thread pool straight away.
                binding.tvContent2.setOnClickListener {
                    val receiveVoiceDecodeTask = DecodeRunnable(
                        emailMessageBean, holder, activity
                    )
                    BHThreadPool.getInstance().commitTask(receiveVoiceDecodeTask)
                }
            } else {
                // Plain voice restores the bubble and hides tvContent2, since a recycled row may
                // have shown the hint.
                binding.rlModuleVoice.visibility = View.VISIBLE
                binding.tvContent2.visibility = View.GONE
                activity.deleteMessagePop(binding.rlVoice, emailMessageBean, holder.layoutPosition)
                // The duration is computed by VoiceDurationRunnable on the thread pool with the
                // binding, instead of inline as in the send branch.
                val receiveVoicePlayTask =
                    VoiceDurationRunnable(emailMessageBean, binding, holder)
                BHThreadPool.getInstance().commitTask(receiveVoicePlayTask)
                //播放动图
                binding.gifImageView.setImageResource(R.drawable.voice_bar)
                // Uses the non-blue voice_bar GIF and the same seek-to-frame-count step. This
                // branch reads the drawable through Kotlin property syntax.
                val drawable: GifDrawable = binding.gifImageView.drawable as GifDrawable
                drawable.seekToFrame(drawable.numberOfFrames)
                // Same rule as the send branch: a bean that is not playing stops the GIF and sets
                // the activity's isVoicePlaying to true. The black icon set is used here.
                if (!emailMessageBean.voicePlayStatus) {
                    activity.isVoicePlaying = true
                    drawable.stop()
                    //设置停止，三角播放图标
                    binding.ivModuleVoiceAction.load(R.drawable.icon_module_chat_item_play_voice_black)
                } else {
                    drawable.start()
                    //设置播放，四条杠图标
                    binding.ivModuleVoiceAction.load(R.drawable.icon_module_chat_item_stop_voice_black)
                }
                // Same tap logic as outgoing voice rows, sharing the activity's isVoicePlaying
                // flag and previousIndex across both row types.
                binding.rlVoice.setOnClickListener {
                    val messages = holder.adapter._data as MutableList<EmailMessageBean>
                    val position: Int = messages.indexOf(emailMessageBean)
                    if (activity.isVoicePlaying) {
                        if (emailMessageBean.voicePlayStatus) {
                            //play到中间停止
                            MediaPlayerUtils.getInstance().stop()
                            emailMessageBean.voicePlayStatus = false
                            holder.adapter.notifyItemChanged(position)
                            activity.previousIndex = position
                        } else {
                            if (activity.previousIndex != -1 && activity.previousIndex != position) {
                                messages.get(activity.previousIndex).voicePlayStatus =
                                    false
                                holder.adapter.notifyItemChanged(activity.previousIndex)
                                MediaPlayerUtils.getInstance().stop()
                            }
                            //让点击的项播放
                            MediaPlayerUtils.getInstance()
                                .init(
                                    holder.context,
                                    emailMessageBean.mediaFilePath,
                                    VoicePlayListener(
                                        activity,
                                        position,
                                        emailMessageBean,
                                        holder
                                    )
                                )
                        }
                    } else { //点击停止(播放完停止)，更新播放
                        MediaPlayerUtils.getInstance().stop()
                        emailMessageBean.voicePlayStatus = false
                        //刷新
                        holder.adapter.notifyItemChanged(position)
                    }
                    activity.isVoicePlaying = !activity.isVoicePlaying
                }
            }
        }
    }

    // 显示视频文件区域，隐藏其他文件区域
    private fun showMp4File(binding: ChatItemFileMessageSendBinding) {
        binding.rlModuleVideoFile.visibility = View.VISIBLE
        binding.llModuleOtherFile.visibility = View.GONE
    }

    /**
     * Hides the video area and shows the generic file area on the send layout. It is used for
     * every non-video file type.
     */
    private fun showOtherFile(binding: ChatItemFileMessageSendBinding) {
        binding.rlModuleVideoFile.visibility = View.GONE
        binding.llModuleOtherFile.visibility = View.VISIBLE
    }

    /**
     * Hides the encrypted-hint text, shows the video area and hides the generic file area. The
     * view changes are split across the two binding parameters.
     */
    private fun showMp4FileReceiver(
        binding: ChatItemFileMessageReceiverBinding,
        binding1: ChatItemFileMessageReceiverBinding
    ) {
        binding.tvContent.visibility = View.GONE
        binding1.rlModuleVideoFile.visibility = View.VISIBLE
        binding1.llModuleOtherFile.visibility = View.GONE
    }

    /**
     * Receiver counterpart of showOtherFile. It leaves tvContent's visibility to the caller.
     */
    private fun showOtherFileReceiver(binding: ChatItemFileMessageReceiverBinding) {
        binding.rlModuleVideoFile.visibility = View.GONE
        binding.llModuleOtherFile.visibility = View.VISIBLE
    }
}
