/*
 * Drives the chat list tab, taken from the ARouter route /chat/ChatListFragment and hosted in a
 * bare FragmentActivity, against the test backend and, where mail is involved, a LoopbackMail
 * server. Each test builds state through the repositories first, switching identity by saving that
 * user's token, then sets the user data, and only then attaches the tab, so the tab loads that
 * state. Rows are read after waitFor on the adapter count and a manual layout at 1080 by 1920. The
 * order is the team row, then the mail row when shown, then chats.
 */
package com.garvaro.module_chat.ui

import android.view.View.MeasureSpec
import android.view.View
import com.garlator.lib_base.R as BaseR
import com.garvaro.module_friend.ui.AddFriendActivity
import com.garvaro.my.Screens
import com.garvaro.my.LoopbackMail
import com.garvaro.module_mail.ui.EmailListActivity
import org.junit.Assert.assertTrue
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.TestBackend.body
import com.garlator.lib_base.data.TestBackend.login
import com.garlator.lib_base.data.bean.FriendRequestBean
import com.garlator.lib_base.data.bean.UserToken
import com.garlator.lib_base.data.local.UserManager
import com.garvaro.module_chat.R
import com.garvaro.my.Screens.waitFor
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.garvaro.module_chat.data.DataRepository as ChatRepository
import com.garvaro.module_friend.data.DataRepository as FriendRepository
import com.garvaro.module_me.data.DataRepository as MeRepository
import java.util.Date
import java.util.Properties
import javax.mail.Message
import javax.mail.Session
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeMessage
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ChatListFragmentTest {

    @Test
    fun theChatTabListsTheConversationsOfTheServer() {
        // After both logins B's token is stored, so the apply below goes out as B.
        val a = login("13900000041")
        val b = login("13900000042")
        runBlocking {
            // B and A become friends, then B opens a chat with A
            FriendRepository.eeFriendRequestApply(body("friendUserId" to a.user.userId, "source" to 1, "receiverRemark" to "小明"))
            UserManager.saveUserToken(UserToken(a.jti, a.accessToken))
            val request = Gson().fromJson(FriendRepository.eeFriendRequestpPage(body("pageNumber" to 1, "pageSize" to 10)).data, FriendRequestBean::class.java)
            // A accepts, and the token then goes back to B, who opens the chat with A.
            FriendRepository.eeFriendRequestReply(body("requestId" to request.records.single().requestId, "handleResult" to 1))
            UserManager.saveUserToken(UserToken(b.jti, b.accessToken))
            // The receiverRemark 小明 that B gave is the name the chat row shows below.
            assertEquals(1, ChatRepository.addressBookAddChat(body("friendId" to a.user.userId, "send" to true)).code)
        }
        // B has a mailbox bound, so the tab shows the list
        UserManager.setUserData(b.user.also { it.bindEmail = true })

        // The fragment instance comes from the route, so the test uses the class the app registers
        // under that path.
        val tab = ARouter.getInstance().build("/chat/ChatListFragment").navigation() as Fragment
        val main = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the tab synchronously, so requireView works right after.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()

        val list = tab.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // the team row, then the chat
        waitFor { list.adapter?.itemCount == 2 }
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Index 1 is the chat, after the team row at index 0.
        assertEquals("小明", list.getChildAt(1).findViewById<TextView>(R.id.nickName).text.toString())
    }

    @Test
    fun theTeamRowOpensTheNoticesAndOnceAMailboxIsBoundTheMailRowOpensTheMailList() {
        // LoopbackMail runs a local mail server, and stop in finally shuts it down even when an
        // assertion fails.
        val mail = LoopbackMail.start()
        try {
            Screens.fresh()
            UserManager.setUserData(login("13900000044").user)
            val tab = ARouter.getInstance().build("/chat/ChatListFragment").navigation() as Fragment
            val main = Robolectric.buildActivity(FragmentActivity::class.java).setup()
            main.get().supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()

            // the user binds a mailbox from the tab's bind button and comes back to the tab
            LoopbackMail.bindThroughScreens(mail, "me44@test.local") { tab.requireView().findViewById<View>(R.id.toBindingEmail).performClick() }
            waitFor { UserManager.userData?.bindEmail == true }
            // Pausing and resuming the host shows the tab the newly bound mailbox, as when the
            // user comes back to it.
            main.pause().resume()

            val list = tab.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            waitFor { list.adapter?.itemCount == 2 }
            list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            // With a mailbox bound the two rows are the team row and the mail reminder row.
            val (team, mailRow) = (0 until 2).map { list.getChildAt(it) }
            assertTrue(team.findViewById<TextView>(R.id.tv_content).text.startsWith("欢迎您开启青禾生活"))
            assertEquals("邮箱提醒", mailRow.findViewById<TextView>(R.id.nickName).text.toString())
            // the newest-mail lookup runs on the pool; no mail is stored yet, so no sender shows
            Thread.sleep(500)
            Screens.idle()
            assertEquals("", mailRow.findViewById<TextView>(R.id.tv_content).text.toString())

            // the team row opens the team notices, with the welcome notice
            team.findViewById<View>(R.id.llModule).performClick()
            // The team row's click must start SikongTeamActivity next, whose list fills with
            // exactly the one welcome notice.
            val notices = Screens.next() as SikongTeamActivity
            val noticeList = notices.findViewById<RecyclerView>(R.id.recyclerView)
            waitFor { noticeList.adapter?.itemCount == 1 }
            // the mail row opens the mail list
            mailRow.findViewById<View>(R.id.llModule).performClick()
            // For the mail row only the started intent's class is checked; the mail list activity
            // is not built.
            assertEquals(EmailListActivity::class.java.name, Screens.nextIntent()!!.component!!.className)
        } finally {
            mail.stop()
        }
    }

    @Test
    fun thePlusMenuOpensAndLeadsToAddFriend() {
        Screens.fresh()
        // Here bindEmail is only set on the user data, with no mail server, before the tab is
        // attached.
        UserManager.setUserData(login("13900000043").user.also { it.bindEmail = true })
        val tab = ARouter.getInstance().build("/chat/ChatListFragment").navigation() as Fragment
        val main = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()

        // The menu is a popup window outside the activity's view tree, so its entry is looked up
        // among the views the shadow window manager holds, and exactly one must match.
        tab.requireView().findViewById<View>(R.id.iv_add_friend).performClick()
        // the menu is a popup window over the tab, with its entries
        val popup = (Shadow.extract(main.windowManager) as ShadowWindowManagerImpl).views
            .mapNotNull { it.findViewById<View>(BaseR.id.add_friend_reletivelayout) }.single()
        assertTrue(popup.isShown)
        popup.performClick()
        // The entry's click must start AddFriendActivity, and only the intent is checked.
        assertEquals(AddFriendActivity::class.java.name, Screens.nextIntent()!!.component!!.className)
    }

    @Test
    fun deletingAChatDeletesItsReceivedMessagesOnTheMailServer() {
        val mail = LoopbackMail.start()
        try {
            Screens.fresh()
            val a = login("13900000045")
            val b = login("13900000046")
            val aMail = "a13900000045@test.local"
            val bMail = "b13900000046@test.local"
            runBlocking {
                // B's and A's mailboxes are known to the server; B asks A to be friends, A accepts and opens a chat with B
                MeRepository.bindMailSaveOrUpdate(body("emailName" to bMail))
                FriendRepository.eeFriendRequestApply(body("friendUserId" to a.user.userId, "source" to 1, "receiverRemark" to "小红"))
                UserManager.saveUserToken(UserToken(a.jti, a.accessToken))
                val request = Gson().fromJson(FriendRepository.eeFriendRequestpPage(body("pageNumber" to 1, "pageSize" to 10)).data, FriendRequestBean::class.java)
                FriendRepository.eeFriendRequestReply(body("requestId" to request.records.single().requestId, "handleResult" to 1))
                // After the switch to A, A's mailbox is saved and A opens the chat with B.
                MeRepository.bindMailSaveOrUpdate(body("emailName" to aMail))
                ChatRepository.addressBookAddChat(body("friendId" to b.user.userId, "send" to true))
            }
            UserManager.setUserData(a.user.also { it.bindEmail = true })
            // bind connects the app to A's mailbox on LoopbackMail directly, without the binding
            // screens.
            LoopbackMail.bind(mail, aMail)
            // B's chat mail reaches A's inbox; A opens the chat with B, whose poll stores it
            val aUser = mail.userManager.getUserByEmail(aMail)
            // The mail is delivered straight into A's server inbox. It is from B's address to A's,
            // with a subject made of a fixed chat prefix and the sender address in braces.
            aUser.deliver(MimeMessage(Session.getInstance(Properties())).apply {
                setFrom(InternetAddress(bMail)); setRecipient(Message.RecipientType.TO, InternetAddress(aMail))
                setSubject("【聊天记录】{$bMail}", "UTF-8"); setText("还在吗", "UTF-8"); sentDate = Date()
            })
            // The route's intent is taken from Screens.nextIntent, so the test builds
            // IMDetailsActivity itself and controls its lifecycle.
            ARouter.getInstance().build("/chat/IMDetailsActivity").withString("friendId", b.user.userId)
                .withString("userEmail", bMail).withString("userName", "小红").navigation()
            val chat = Robolectric.buildActivity(IMDetailsActivity::class.java, Screens.nextIntent()).setup()
            // This wait gets a larger bound because the chat's poll must fetch the mail from the
            // server and store it before the list has its one item.
            waitFor(20) { chat.get().findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 1 }
            // The chat screen is taken fully down before the tab is built.
            chat.pause().stop().destroy()

            // 删除 on the chat in the 消息 tab, then 确认删除
            val tab = ARouter.getInstance().build("/chat/ChatListFragment").navigation() as Fragment
            val main = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            main.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
            val list = tab.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            // the team row, the mail row, then the chat
            waitFor { list.adapter?.itemCount == 3 }
            list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            // Row 2 is the chat, and its delete button opens a confirmation dialog.
            list.getChildAt(2).findViewById<View>(R.id.delete).performClick()
            // tv_suer is the confirm button of the dialog shown last.
            ShadowDialog.getLatestDialog().findViewById<View>(BaseR.id.tv_suer).performClick()

            // the chat leaves the list, and the friend's message leaves the server's INBOX
            waitFor { list.adapter?.itemCount == 2 }
            // Deleting also reaches the mail server: A's inbox there must end up with no message
            // uids.
            waitFor { mail.managers.imapHostManager.getInbox(aUser).messageUids.isEmpty() }
        } finally {
            mail.stop()
        }
    }
}
