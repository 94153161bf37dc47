/*
 * Builds a chat text message from the typed text, clears the input box and launches the save on
 * the activity's lifecycle scope. invoke fills an EmailMessageBean from the user account and the
 * activity's state, then hands it to SendMessageInBackground to be stored and shown.
 */
package com.garvaro.module_chat.ui

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.data.bean.IMessage
import com.garlator.lib_base.data.bean.MailAddressBean
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.db.EmailMessageBean
import com.garvaro.module_chat.databinding.ChatActivityImDetailsBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class BuildTextMessage(
    private val text: String,
    private val activity: IMDetailsActivity,
    private val binding: ChatActivityImDetailsBinding,
) : () -> Job {
    override fun invoke(): Job {
        val model = EmailMessageBean()

        model.text = text
        // Both sender fields need a logged-in account; a null user info or account throws here.
        model.formEmail = UserManager.getUserEmailInfo()?.account!!
        model.toEmails = activity.userEmail!!
        model.userEmail = UserManager.getUserEmailInfo()?.account!!
        model.emailType = (if (activity.isDestroy) {
            IMessage.MessageType.SEND_DESTROY
        } else {
            IMessage.MessageType.SEND_TEXT
        }).ordinal
        model.isDestroy = activity.isDestroy
        model.folderName = "SendInfo"
        model.sendTime = System.currentTimeMillis()

        val cryptoHeader = if (model.isDestroy) FolderUtil.CHAT_ENCRYPT_DISTORYT_TAG else FolderUtil.CHAT_ENCRYPT_TAG
        // The input field is cleared at once, before the save coroutine starts.
        binding.eetContent.setText("")

        model.toEmailList.add(MailAddressBean(model.toEmails, ""))
        model.isChat = true
        model.sendMessageStatus = 1

        return activity.lifecycleScope.launch {
            SendMessageInBackground(model, activity, cryptoHeader).send()
        }
    }
}
