package com.garvaro.module_chat.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.TestBackend.body
import com.garlator.lib_base.data.TestBackend.login
import com.garlator.lib_base.data.bean.EmailInfo
import com.garlator.lib_base.data.bean.FriendRequestBean
import com.garlator.lib_base.data.bean.IMessage
import com.garlator.lib_base.data.bean.UserToken
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.secretkey.FolderUtil
import com.garvaro.module_chat.R
import com.garvaro.my.Screens
import com.google.gson.Gson
import com.icegreen.greenmail.util.GreenMail
import com.garvaro.my.LoopbackMail
import com.icegreen.greenmail.util.GreenMailUtil
import java.io.File
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeMultipart
import kotlinx.coroutines.runBlocking
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.garvaro.module_friend.data.DataRepository as FriendRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class IMDetailsActivityTest {

    /** B (bPhone, mailbox b@test.local on [mail]) and A (aPhone, a@test.local) are friends; B opens the chat with A. */
    private fun openChatWithFriend(mail: GreenMail, aPhone: String, bPhone: String): IMDetailsActivity {
        Screens.fresh()
        val a = login(aPhone)
        val b = login(bPhone)
        runBlocking {
            // B asks A to be friends, A accepts
            FriendRepository.eeFriendRequestApply(body("friendUserId" to a.user.userId, "source" to 1, "receiverRemark" to "小明"))
            UserManager.saveUserToken(UserToken(a.jti, a.accessToken))
            val request = Gson().fromJson(FriendRepository.eeFriendRequestpPage(body("pageNumber" to 1, "pageSize" to 10)).data, FriendRequestBean::class.java)
            FriendRepository.eeFriendRequestReply(body("requestId" to request.records.single().requestId, "handleResult" to 1))
            UserManager.saveUserToken(UserToken(b.jti, b.accessToken))
        }
        UserManager.setUserData(b.user)
        LoopbackMail.bind(mail, "b@test.local")

        ARouter.getInstance().build("/chat/IMDetailsActivity").withString("friendId", a.user.userId)
            .withString("userEmail", "a@test.local").withString("userName", "小明").navigation()
        return Screens.next() as IMDetailsActivity
    }

    @Test
    fun aTextToAFriendGoesOutAsEncryptedChatMail() {
        val mail = LoopbackMail.start()
        try {
            val chat = openChatWithFriend(mail, "13900000051", "13900000052")
            chat.findViewById<TextView>(R.id.eet_content).text = "明天见"
            chat.findViewById<View>(R.id.tv_send).performClick()

            Screens.waitFor { mail.receivedMessages.isNotEmpty() }
            val sent = mail.receivedMessages.single()
            assertEquals("a@test.local", (sent.allRecipients.single() as InternetAddress).address)
            assertEquals("【聊天记录】{b@test.local}", sent.subject)
            // The text travels encrypted under the chat tag, never in the clear
            val text = GreenMailUtil.getBody(sent)
            assertTrue(text.contains(FolderUtil.CHAT_ENCRYPT_TAG))
            assertFalse(text.contains("明天见"))
            // The saved message is marked sent (status 0); Room refuses the main thread
            Screens.waitFor { var status = -1; thread { status = App.database.emailMessageDao().getData2(0, 20, "a@test.local").first { it.text == "明天见" }.sendMessageStatus }.join(); status == 0 }
        } finally {
            mail.stop()
        }
    }

    @Test
    fun aFileToAFriendGoesOutEncryptedAsAttachment() {
        val mail = LoopbackMail.start()
        try {
            val chat = openChatWithFriend(mail, "13900000054", "13900000055")
            val file = File(chat.cacheDir, "plan.txt").apply { writeText("the plan") }
            // The file button opens the system picker; the user picks the file
            chat.findViewById<View>(R.id.ll_file).performClick()
            val picker = shadowOf(chat).nextStartedActivityForResult
            shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))

            Screens.waitFor { mail.receivedMessages.isNotEmpty() }
            val parts = mail.receivedMessages.single().content as MimeMultipart
            val attachment = String(parts.getBodyPart(1).inputStream.readBytes(), Charsets.ISO_8859_1)
            assertTrue(attachment.startsWith(FolderUtil.EMAIL_ENCRYPT_TAG))
            assertFalse(attachment.contains("the plan"))
            // The newest row is the file message
            val newest = (chat.findViewById<RecyclerView>(R.id.recyclerView).adapter as com.drake.brv.BindingAdapter).getModel<EmailMessageBean>(0)
            assertEquals(IMessage.MessageType.SEND_FILE.ordinal, newest.emailType)
        } finally {
            mail.stop()
        }
    }

    @Test
    fun openingAConversationListsItsSavedMessages() {
        Screens.fresh()
        UserManager.setUserData(login("13900000053").user)
        UserManager.setUserEmailInfo(EmailInfo.of { this!!.account = "c@test.local" })
        // Room refuses the main thread
        thread {
            for ((to, text) in listOf("d@test.local" to "hi d", "e@test.local" to "hi e")) {
                App.database.emailMessageDao().insert(EmailMessageBean().apply {
                    this.text = text; formEmail = "c@test.local"; toEmails = to; userEmail = "c@test.local"
                    folderName = "SendInfo"; isChat = true; sendTime = System.currentTimeMillis()
                })
            }
        }.join()

        ARouter.getInstance().build("/chat/IMDetailsActivity").withString("userEmail", "d@test.local").navigation()
        val chat = Screens.next() as IMDetailsActivity
        val list = chat.findViewById<RecyclerView>(R.id.recyclerView)
        Screens.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // Only the conversation with d is listed
        val adapter = list.adapter as com.drake.brv.BindingAdapter
        assertEquals(listOf("hi d"), (0 until adapter.itemCount).map { adapter.getModel<EmailMessageBean>(it).text }.distinct())
    }
}
