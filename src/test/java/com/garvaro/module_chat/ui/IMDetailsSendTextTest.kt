package com.garvaro.module_chat.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.TestBackend.body
import com.garlator.lib_base.data.TestBackend.login
import com.garlator.lib_base.data.bean.EmailInfo
import com.garlator.lib_base.data.bean.FriendRequestBean
import com.garlator.lib_base.data.bean.UserToken
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.secretkey.FolderUtil
import com.garvaro.module_chat.R
import com.garvaro.my.Screens
import com.google.gson.Gson
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.GreenMailUtil
import com.icegreen.greenmail.util.ServerSetup
import javax.mail.internet.InternetAddress
import kotlinx.coroutines.runBlocking
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.garvaro.module_friend.data.DataRepository as FriendRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class IMDetailsSendTextTest {

    @Test
    fun aTextToAFriendGoesOutAsEncryptedChatMail() {
        val mail = GreenMail(arrayOf(ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP)))
        mail.start()
        try {
            mail.setUser("b@test.local", "b@test.local", "secret")
            Screens.fresh()
            val a = login("13900000051")
            val b = login("13900000052")
            runBlocking {
                // B asks A to be friends, A accepts
                FriendRepository.eeFriendRequestApply(body("friendUserId" to a.user.userId, "source" to 1, "receiverRemark" to "小明"))
                UserManager.saveUserToken(UserToken(a.jti, a.accessToken))
                val request = Gson().fromJson(FriendRepository.eeFriendRequestpPage(body("pageNumber" to 1, "pageSize" to 10)).data, FriendRequestBean::class.java)
                FriendRepository.eeFriendRequestReply(body("requestId" to request.records.single().requestId, "handleResult" to 1))
                UserManager.saveUserToken(UserToken(b.jti, b.accessToken))
            }
            UserManager.setUserData(b.user)
            UserManager.setUserEmailInfo(EmailInfo.of {
                this!!.account = "b@test.local"
                password = "secret"
                SMTPHost = "127.0.0.1"
                SMTPPort = mail.smtp.port
                SMTPSSLEnable = false
            })

            ARouter.getInstance().build("/chat/IMDetailsActivity").withString("friendId", a.user.userId)
                .withString("userEmail", "a@test.local").withString("userName", "小明").navigation()
            val chat = Screens.next() as IMDetailsActivity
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
        Screens.waitFor { list.adapter?.itemCount == 1 }
        assertEquals("hi d", (list.adapter as com.drake.brv.BindingAdapter).getModel<EmailMessageBean>(0).text)
    }
}
