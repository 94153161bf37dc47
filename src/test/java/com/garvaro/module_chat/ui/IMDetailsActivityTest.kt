package com.garvaro.module_chat.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.garlator.lib_base.base.App
import com.garlator.lib_base.callUI.P2PCallActivity
import com.garlator.lib_base.data.TestBackend.body
import com.garlator.lib_base.data.TestBackend.login
import com.garlator.lib_base.data.bean.EmailInfo
import com.garlator.lib_base.data.bean.FriendRequestBean
import com.garlator.lib_base.data.bean.IMessage
import com.garlator.lib_base.data.bean.LoginBean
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
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import java.time.Duration
import javax.mail.Message
import javax.mail.Session
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeMessage
import java.util.Date
import java.util.Properties
import javax.mail.internet.MimeMultipart
import kotlinx.coroutines.runBlocking
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import com.garvaro.module_friend.data.DataRepository as FriendRepository
import com.garvaro.module_chat.data.DataRepository as ChatRepository
import com.garvaro.module_me.data.DataRepository as MeRepository
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class IMDetailsActivityTest {

    private lateinit var a: LoginBean
    private lateinit var b: LoginBean
    private lateinit var opened: ActivityController<IMDetailsActivity>

    private lateinit var aMail: String
    private lateinit var bMail: String

    /** B (bPhone, mailbox b<bPhone>@test.local on [mail]) and A (aPhone, a<aPhone>@test.local) are friends; B opens the chat with A. */
    private fun openChatWithFriend(mail: GreenMail, aPhone: String, bPhone: String): IMDetailsActivity {
        Screens.fresh()
        a = login(aPhone)
        b = login(bPhone)
        aMail = "a$aPhone@test.local"
        bMail = "b$bPhone@test.local"
        runBlocking {
            // B asks A to be friends, A accepts
            FriendRepository.eeFriendRequestApply(body("friendUserId" to a.user.userId, "source" to 1, "receiverRemark" to "小明"))
            UserManager.saveUserToken(UserToken(a.jti, a.accessToken))
            val request = Gson().fromJson(FriendRepository.eeFriendRequestpPage(body("pageNumber" to 1, "pageSize" to 10)).data, FriendRequestBean::class.java)
            FriendRepository.eeFriendRequestReply(body("requestId" to request.records.single().requestId, "handleResult" to 1))
            UserManager.saveUserToken(UserToken(b.jti, b.accessToken))
        }
        UserManager.setUserData(b.user)
        LoopbackMail.bind(mail, bMail)

        ARouter.getInstance().build("/chat/IMDetailsActivity").withString("friendId", a.user.userId)
            .withString("userEmail", aMail).withString("userName", "小明").navigation()
        opened = Robolectric.buildActivity(IMDetailsActivity::class.java, Screens.nextIntent()).setup()
        return opened.get()
    }

    /** The rows the conversation lays out, each with the views of its message type. */
    private fun rows(chat: Activity): List<View> {
        val list = chat.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { list.getChildAdapterPosition(it) }
    }

    /** The file button opens the system picker (taken off the started screens); the user picks [file]. */
    private fun pickFile(chat: IMDetailsActivity, file: File) {
        chat.findViewById<View>(R.id.ll_file).performClick()
        shadowOf(chat).receiveResult(shadowOf(chat).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    private fun rowTexts(chat: IMDetailsActivity) = rows(chat).map { it.findViewById<TextView>(R.id.tv_content).text.toString() }

    @Test
    fun textsToAFriendGoOutAsEncryptedChatMailAndShowAsRows() {
        val mail = LoopbackMail.start()
        try {
            val chat = openChatWithFriend(mail, "13900000051", "13900000052")
            chat.findViewById<TextView>(R.id.eet_content).text = "明天见"
            chat.findViewById<View>(R.id.tv_send).performClick()

            Screens.waitFor { mail.receivedMessages.isNotEmpty() }
            // a second text, after the send button's 1.5 s guard
            Thread.sleep(1500)
            chat.findViewById<TextView>(R.id.eet_content).text = "带上文件"
            chat.findViewById<View>(R.id.tv_send).performClick()
            Screens.waitFor { mail.receivedMessages.size == 2 }
            // each message is a sent-text row showing its text, newest first
            Screens.waitFor { rowTexts(chat) == listOf("带上文件", "明天见") }

            val sent = mail.receivedMessages.first()
            assertEquals(aMail, (sent.allRecipients.single() as InternetAddress).address)
            assertEquals("【聊天记录】{$bMail}", sent.subject)
            // The text travels encrypted under the chat tag, never in the clear
            val text = GreenMailUtil.getBody(sent)
            assertTrue(text.contains(FolderUtil.CHAT_ENCRYPT_TAG))
            assertFalse(text.contains("明天见"))
            // The saved message is marked sent (status 0); Room refuses the main thread
            Screens.waitFor { var status = -1; thread { status = App.database.emailMessageDao().getDataBlocking(0, 20, aMail).first { it.text == "明天见" }.sendMessageStatus }.join(); status == 0 }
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
            pickFile(chat, file)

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
    fun aFileAndAnImageFromTheFriendArriveAsRowsThatDecryptWhenTapped() {
        val mail = LoopbackMail.start()
        try {
            // B's app sends A 议程.txt and 白板.png, each picked with the file button
            val chat = openChatWithFriend(mail, "13900000066", "13900000067")
            val text = File(chat.cacheDir, "议程.txt").apply { writeText("九点开会") }
            val image = File(chat.cacheDir, "白板.png").apply { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", this) }
            for ((i, file) in listOf(text, image).withIndex()) {
                pickFile(chat, file)
                Screens.waitFor { mail.receivedMessages.size == i + 1 }
                Thread.sleep(1500)
            }
            opened.pause().stop().destroy()

            // A's app: two rows offer to decrypt; a tap on each decrypts the file B picked
            UserManager.saveUserToken(UserToken(a.jti, a.accessToken))
            UserManager.setUserData(a.user)
            LoopbackMail.bind(mail, aMail)
            val received = openChatAsA()
            Screens.waitFor(20) { rowTexts(received) == List(2) { "您收到一条新的加密文件,点击解密" } }
            rows(received).forEach { it.findViewById<View>(R.id.tv_content).performClick() }
            val adapter = received.findViewById<RecyclerView>(R.id.recyclerView).adapter as com.drake.brv.BindingAdapter
            val shown = { i: Int -> File(adapter.getModel<EmailMessageBean>(i).mediaFilePath).takeIf { it.isFile }?.readBytes()?.toList() }
            Screens.waitFor(20) { listOf(shown(0), shown(1)) == listOf(image.readBytes().toList(), text.readBytes().toList()) }
            assertEquals(listOf(IMessage.MessageType.RECEIVE_IMAGE.ordinal, IMessage.MessageType.RECEIVE_FILE.ordinal), (0..1).map { adapter.getModel<EmailMessageBean>(it).emailType })
            // the file's card reads the name B sent
            Screens.waitFor { rows(received)[1].findViewById<TextView>(R.id.tvModuleFileName).text.toString() == "议程.txt" }
        } finally {
            mail.stop()
        }
    }

    @Test
    fun deletingAMessageRemovesItsRow() {
        Screens.fresh()
        UserManager.setUserData(login("13900000053").user)
        UserManager.setUserEmailInfo(EmailInfo.of { this!!.account = "c@test.local" })
        // Room refuses the main thread
        thread {
            for ((to, text) in listOf("d@test.local" to "hi d", "e@test.local" to "hi e", "d@test.local" to "bye d")) {
                App.database.emailMessageDao().insert(EmailMessageBean().apply {
                    this.text = text; formEmail = "c@test.local"; toEmails = to; userEmail = "c@test.local"
                    folderName = "SendInfo"; isChat = true; sendTime = System.currentTimeMillis()
                    emailType = IMessage.MessageType.SEND_TEXT.ordinal; sendMessageStatus = 0
                })
                Thread.sleep(5)
            }
        }.join()

        ARouter.getInstance().build("/chat/IMDetailsActivity").withString("userEmail", "d@test.local").navigation()
        val chat = Screens.next() as IMDetailsActivity
        // Only the conversation with d is listed
        Screens.waitFor { rowTexts(chat) == listOf("bye d", "hi d") }

        // long press on the newest message, then 删除 in its popup and in the confirmation
        rows(chat).first().findViewById<View>(R.id.tv_content).performLongClick()
        Screens.idle()
        val delete = ArrayList<View>().also { chat.window.decorView.findViewsWithText(it, "删除", View.FIND_VIEWS_WITH_TEXT) }
        delete.single().performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.garlator.lib_base.R.id.tv_suer).performClick()

        Screens.waitFor { rowTexts(chat) == listOf("hi d") }
        var left = emptyList<String>()
        thread { left = App.database.emailMessageDao().getDataBlocking(0, 20, "d@test.local").map { it.text } }.join()
        assertEquals(listOf("hi d"), left)
    }

    @Test
    fun aChatMailFromTheFriendsAppArrivesDecrypted() {
        val mail = LoopbackMail.start()
        try {
            // B's app sends A a text
            val chat = openChatWithFriend(mail, "13900000056", "13900000057")
            chat.findViewById<TextView>(R.id.eet_content).text = "明天见"
            chat.findViewById<View>(R.id.tv_send).performClick()
            Screens.waitFor { mail.receivedMessages.isNotEmpty() }
            opened.pause().stop().destroy()

            // A's app: A opens the chat with B; the screen fetches the mail and offers to decrypt it
            UserManager.saveUserToken(UserToken(a.jti, a.accessToken))
            UserManager.setUserData(a.user)
            LoopbackMail.bind(mail, aMail)
            ARouter.getInstance().build("/chat/IMDetailsActivity").withString("friendId", b.user.userId)
                .withString("userEmail", bMail).withString("userName", "小红").navigation()
            val received = Screens.next() as IMDetailsActivity
            Screens.waitFor(20) { rows(received).singleOrNull()?.findViewById<View>(R.id.decryptTx)?.visibility == View.VISIBLE }
            rows(received).single().findViewById<View>(R.id.decryptTx).performClick()

            // the key comes from the backend and the text shows in the clear
            Screens.waitFor(20) { rowTexts(received) == listOf("明天见") }
        } finally {
            mail.stop()
        }
    }

    @Test
    fun aBurnAfterReadingTextOpensDecryptedAndLeavesTheList() {
        val mail = LoopbackMail.start()
        try {
            val chat = openChatWithFriend(mail, "13900000058", "13900000059")
            // 无痕阅览 on, confirmed in its notice
            chat.findViewById<View>(R.id.iv_destroy).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(com.garlator.lib_base.R.id.tv_suer).performClick()
            chat.findViewById<TextView>(R.id.eet_content).text = "阅后即焚"
            chat.findViewById<View>(R.id.tv_send).performClick()
            // the user waits for the row's spinner to go: a poll that reloaded the list mid-send left a copy
            // still sending, which the next poll (2 s on) replaces, so time passes here
            Screens.waitFor {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                rows(chat).singleOrNull()?.findViewById<View>(R.id.progressBar)?.visibility == View.GONE
            }

            // the row hides the text; a tap decrypts it, opens it full screen and takes it off the list
            rows(chat).single().findViewById<View>(R.id.tv_content).performClick()
            Screens.waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
            val full = Screens.next() as FullTextAndImgActivity
            assertEquals("阅后即焚", full.findViewById<TextView>(R.id.tv_content).text.toString())
            assertTrue(rows(chat).isEmpty())
        } finally {
            mail.stop()
        }
    }

    /** A's app: A opens the chat with B (its poll fetches A's inbox). */
    private fun openChatAsA(): IMDetailsActivity {
        ARouter.getInstance().build("/chat/IMDetailsActivity").withString("friendId", b.user.userId)
            .withString("userEmail", bMail).withString("userName", "小红").navigation()
        opened = Robolectric.buildActivity(IMDetailsActivity::class.java, Screens.nextIntent()).setup()
        return opened.get()
    }

    /** B's app sends A a text, or what [send] sends (burn after reading when [burn]); then A's app, with A's mailbox bound, opens the chat with B. */
    private fun receiveFromB(mail: GreenMail, aPhone: String, bPhone: String, burn: Boolean, send: (IMDetailsActivity) -> Unit = {
        it.findViewById<TextView>(R.id.eet_content).text = "明天见"
        it.findViewById<View>(R.id.tv_send).performClick()
    }): IMDetailsActivity {
        val chat = openChatWithFriend(mail, aPhone, bPhone)
        if (burn) {
            chat.findViewById<View>(R.id.iv_destroy).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(com.garlator.lib_base.R.id.tv_suer).performClick()
        }
        send(chat)
        Screens.waitFor { mail.receivedMessages.isNotEmpty() }
        opened.pause().stop().destroy()
        UserManager.saveUserToken(UserToken(a.jti, a.accessToken))
        UserManager.setUserData(a.user)
        LoopbackMail.bind(mail, aMail)
        return openChatAsA()
    }

    /** A closes the chat, B's next chat mail ("还在吗") comes in, A reopens the chat and its poll stores that mail. */
    private fun reopenAfterTheNextMail(mail: GreenMail): List<String> {
        opened.pause().stop().destroy()
        mail.userManager.getUserByEmail(aMail).deliver(MimeMessage(Session.getInstance(Properties())).apply {
            setFrom(InternetAddress(bMail)); setRecipient(Message.RecipientType.TO, InternetAddress(aMail))
            setSubject("【聊天记录】{$bMail}", "UTF-8"); setText("还在吗", "UTF-8"); sentDate = Date()
        })
        val reopened = openChatAsA()
        Screens.waitFor(20) { rows(reopened).isNotEmpty() }
        // closed again, so the dialogs of later tests (DialogX keeps the top screen) find their own screen
        return rowTexts(reopened).also { opened.pause().stop().destroy() }
    }

    @Test
    fun aDeletedReceivedMessageLeavesTheServersInboxAndStaysGoneWhenTheChatIsReopened() {
        val mail = LoopbackMail.start()
        try {
            val received = receiveFromB(mail, "13900000062", "13900000063", burn = false)
            // A's 已发送 holds a mail of its own, with the same uid as the received one in INBOX
            val folders = mail.managers.imapHostManager
            val aUser = mail.userManager.getUserByEmail(aMail)
            val sent = folders.createMailbox(aUser, "已发送").apply { store(GreenMailUtil.newMimeMessage("Subject: sent earlier\r\n\r\nhi")) }
            // 解密 shows the text; then a long press, 删除 in the popup and in the confirmation
            Screens.waitFor(20) { rows(received).singleOrNull()?.findViewById<View>(R.id.decryptTx)?.visibility == View.VISIBLE }
            rows(received).single().findViewById<View>(R.id.decryptTx).performClick()
            Screens.waitFor(20) { rowTexts(received) == listOf("明天见") }
            rows(received).single().findViewById<View>(R.id.tv_content).performLongClick()
            Screens.idle()
            ArrayList<View>().also { received.window.decorView.findViewsWithText(it, "删除", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(com.garlator.lib_base.R.id.tv_suer).performClick()
            Screens.waitFor { rows(received).isEmpty() }
            // the mail leaves the server's INBOX; 已发送 keeps its own
            Screens.waitFor { folders.getInbox(aUser).messageUids.isEmpty() }
            assertEquals(listOf(1L), sent.messageUids.toList())

            assertEquals(listOf("还在吗"), reopenAfterTheNextMail(mail))
        } finally {
            mail.stop()
        }
    }

    @Test
    fun aReadBurnAfterReadingMessageStaysGoneWhenTheChatIsReopened() {
        val mail = LoopbackMail.start()
        try {
            val received = receiveFromB(mail, "13900000064", "13900000065", burn = true)
            Screens.waitFor(20) { rows(received).size == 1 }
            // 点击查看 opens the text full screen and takes it off the list
            rows(received).single().findViewById<View>(R.id.tv_content).performClick()
            Screens.waitFor(20) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
            val full = Screens.next() as FullTextAndImgActivity
            assertEquals("明天见", full.findViewById<TextView>(R.id.tv_content).text.toString())
            Screens.waitFor { rows(received).isEmpty() }
            full.finish()

            assertEquals(listOf("还在吗"), reopenAfterTheNextMail(mail))
        } finally {
            mail.stop()
        }
    }

    @Test
    fun aBurnAfterReadingFileAndImageOpenOnceAndStayGoneWhenTheChatIsReopened() {
        val mail = LoopbackMail.start()
        try {
            val dir = RuntimeEnvironment.getApplication().cacheDir
            val image = File(dir, "门禁卡.png").apply { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", this) }
            val text = File(dir, "服务器密码.txt").apply { writeText("root:42") }
            // B (mailbox bound on the server) sends A the image, then the file, each picked with the file button
            val received = receiveFromB(mail, "13900000068", "13900000069", burn = true) { chat ->
                runBlocking { MeRepository.bindMailSaveOrUpdate(body("emailName" to bMail)) }
                for ((i, file) in listOf(image, text).withIndex()) {
                    pickFile(chat, file)
                    Screens.waitFor { mail.receivedMessages.size == i + 1 }
                    Thread.sleep(1500)
                }
            }
            Screens.waitFor(20) { rows(received).size == 2 }

            // A's 消息 tab (mailbox bound, the chat with B listed) shows the chat as [无痕阅览]
            UserManager.setUserData(a.user.also { it.bindEmail = true })
            runBlocking { ChatRepository.addressBookAddChat(body("friendId" to b.user.userId, "send" to true)) }
            val tab = ARouter.getInstance().build("/chat/ChatListFragment").navigation() as Fragment
            val main = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            main.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
            Screens.waitFor { rows(main).any { it.findViewById<TextView>(R.id.tv_content).text.toString() == "[无痕阅览]" } }

            // 点击查看 on the file (newest) opens it in the viewer under the name B sent, and takes it off the list
            rows(received).first().findViewById<View>(R.id.tv_content).performClick()
            Screens.waitFor(20) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
            val viewer = Screens.next()!!
            Screens.waitFor { Screens.texts(viewer).containsAll(listOf("服务器密码.txt", "root:42")) }
            viewer.finish()
            Screens.waitFor { rows(received).size == 1 }
            // then the image full screen, under its name, with the bytes B sent
            rows(received).single().findViewById<View>(R.id.tv_content).performClick()
            Screens.waitFor(20) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
            val full = Screens.next() as FullTextAndImgActivity
            assertTrue(Screens.texts(full).contains("门禁卡.png"))
            assertEquals(image.readBytes().toList(), File(full.intent.getParcelableExtra<EmailMessageBean>("data")!!.mediaFilePath).readBytes().toList())
            Screens.waitFor { rows(received).isEmpty() }
            full.finish()

            assertEquals(listOf("还在吗"), reopenAfterTheNextMail(mail))
        } finally {
            mail.stop()
        }
    }

    @Test
    fun aVipsCallTapSendsTheCallMessageAndOpensTheCallScreen() {
        val mail = LoopbackMail.start()
        try {
            val chat = openChatWithFriend(mail, "13900000060", "13900000061")
            Thread.sleep(500)
            Screens.idle()
            // paid, with call time left (set here: the stand-in answers unpaid)
            UserManager.setUserData(UserManager.userData!!.also { it.vip = true; it.videoTime = 60 })
            chat.findViewById<View>(R.id.ll_video).performClick()

            assertEquals(P2PCallActivity::class.java.name, Screens.nextIntent()!!.component!!.className)
            Screens.waitFor { mail.receivedMessages.isNotEmpty() }
            val body = (mail.receivedMessages.single().content as MimeMultipart).getBodyPart(0).content as String
            assertTrue(body.endsWith(FolderUtil.CHAT_CALL_VIDEO_TAG))
        } finally {
            mail.stop()
        }
    }
}
