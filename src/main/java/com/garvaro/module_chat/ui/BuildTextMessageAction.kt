/*
 * Builds an outgoing chat text message from the trimmed input, saves it locally, shows it at the
 * top of the activity's list and hands it to the activity for posting. Calling the object does all
 * of this. The message is filled in on the calling thread and the input box is cleared. A
 * coroutine in the activity's lifecycle scope then inserts the message off the main thread and
 * switches back to Main for the list update and the post.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.bean.IMessage
import com.garlator.lib_base.data.bean.MailAddressBean
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.secretkey.FolderUtil.CHAT_ENCRYPT_DISTORYT_TAG
import com.garlator.lib_base.secretkey.FolderUtil.CHAT_ENCRYPT_TAG
import com.garvaro.module_chat.databinding.ChatActivityImDetailsBinding
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope

class BuildTextMessageAction(private val trim: String,
                             private val activity: IMDetailsActivity,
                             private val binding: ChatActivityImDetailsBinding
):() -> Job{
    override fun invoke(): Job {
        val emailMessageBean = EmailMessageBean(0)
        emailMessageBean.text = trim
        // These !! calls throw if there is no account or recipient, before the box is cleared or
        // anything is saved.
        emailMessageBean.formEmail = UserManager.getUserEmailInfo()?.account!!
        emailMessageBean.toEmails = activity.userEmail!!
        emailMessageBean.userEmail = UserManager.getUserEmailInfo()?.account!!
        emailMessageBean.emailType =
            if (activity.isDestroy)
                IMessage.MessageType.SEND_DESTROY.ordinal else IMessage.MessageType.SEND_TEXT.ordinal
        emailMessageBean.isDestroy = activity.isDestroy
        emailMessageBean.folderName = "SendInfo"
        emailMessageBean.sendTime = System.currentTimeMillis()
        // The tag follows the destroy flag and is passed with the message to postMessage.
        val tag =
            if (emailMessageBean.isDestroy) CHAT_ENCRYPT_DISTORYT_TAG else CHAT_ENCRYPT_TAG

        // The box is cleared before the coroutine starts, so it is already empty while the insert
        // is still running.
        binding.eetContent.setText("")
        emailMessageBean.toEmailList.add(
            MailAddressBean(
                emailMessageBean.toEmails,
                ""
            )
        )
        emailMessageBean.isChat = true
        emailMessageBean.sendMessageStatus = 1
        return activity.lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                // The row id returned by the insert is written back onto the message, so the list
                // item and the posted message carry their database id.
                emailMessageBean.id =
                    App.database.emailMessageDao().insert(emailMessageBean).toInt()
                val emailMessageBeans = ArrayList<EmailMessageBean>().also {
                    it.add(emailMessageBean)
                }
                withContext(Dispatchers.Main) {
                    activity.mBinding.recyclerView.addModels(emailMessageBeans, index = 0)
                    activity.mBinding.recyclerView.scrollToPosition(0)
                    activity.mBinding.recyclerView.bindingAdapter.notifyItemChanged(0)
                    activity.postMessage(emailMessageBean, tag)
                }
            }

        }
    }

}
