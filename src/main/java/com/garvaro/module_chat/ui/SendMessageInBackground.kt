/*
 * Runs the save-and-show step off the main thread. A private extension finishes a sent message: it
 * reports the send, marks the row sent in the database, refreshes its list item and warns QQ Mail
 * users about rapid sending. SendMessageInBackground.send moves to Dispatchers.Default before
 * SaveAndShowMessage inserts the row, and that class then switches to the main thread itself.
 */
package com.garvaro.module_chat.ui

import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.bindingAdapter
import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.ext.toJson
import com.hjq.toast.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SendMessageInBackground(
    private val model: EmailMessageBean,
    private val activity: IMDetailsActivity,
    private val header: String,
) {
    suspend fun send() {
        // The database insert runs on a background dispatcher, and send suspends until the row is
        // stored and shown.
        withContext(Dispatchers.Default) {
            SaveAndShowMessage(model, activity, header).saveAndShow()
        }
    }
}

/**
 * position must be this message's index in the recycler adapter, since only that row is refreshed.
 */
private suspend fun EmailMessageBean.sendMessageInBackground(
    activity: IMDetailsActivity,
    position: Int,
    sendEmailResult: SubmitFileKdRelationRequestBean
) {
        activity.mViewModel.report("sk_send_message", "APP聊天点击发送成功")
        withContext(Dispatchers.Default) {
            // 更新已发送状态
            sendMessageStatus = 0
            App.database.emailMessageDao().update(this@sendMessageInBackground)
            mutableListOf(this@sendMessageInBackground).also {
                withContext(Dispatchers.Main) {
                    sendMessageStatus = 0
                    val recyclerView = activity.mBinding.recyclerView
                    recyclerView.bindingAdapter.notifyItemChanged(position)
                    val list = recyclerView.bindingAdapter.models
                    if (list != null) {
                        // Indexes 0 and 2 are read below, so at least three items are needed.
                        if (list.size >= 3) {
                            val account = UserManager.getUserEmailInfo()?.account ?: ""
                            // QQ邮箱短时间内连续发送邮件，会被限制
                            if (account.contains("@qq.com")) {
                                val firstMessage: EmailMessageBean? =
                                    recyclerView.bindingAdapter.models
                                    ?.get(0) as EmailMessageBean?
                                val thirdMessage: EmailMessageBean? =
                                    recyclerView.bindingAdapter.models
                                    ?.get(2) as EmailMessageBean?
                                if ((firstMessage?.sendTime ?: 0L) - (thirdMessage?.sendTime ?: 0L) < 5000L) {
                                    Toaster.show("由于QQ邮箱服务器限制,短时间内消息过于频繁,可能会被限制发送")
                                }
                            }
                        }
                    }

                    val map = HashMap<String, Any?>()
                    map["friendId"] = activity.friendId
                    // Tied to the activity's lifecycle. Attachment decryption and the success
                    // callback follow the chat-list request.
                    activity.lifecycleScope.launch {
                        activity.mViewModel.addressBookAddChat(toJson(map))
                        activity.run {
                            decrypt(sendEmailResult, this@sendMessageInBackground)
                            encodeCallback(sendEmailResult, this@sendMessageInBackground, true)
                        }
                    }
                }
            }
        }
}
