package com.garvaro.module_mail

import android.view.View
import android.view.View.MeasureSpec
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.route.MailRouter
import com.afollestad.materialdialogs.bottomsheets.R as SheetR
import com.garlator.lib_base.base.App
import com.garvaro.module_mail.ui.EmailContentShowActivity
import com.garvaro.module_mail.ui.EmailListActivity
import com.garvaro.module_mail.ui.SendEmailActivity
import com.garvaro.my.LoopbackMail
import com.garvaro.my.Screens
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.GreenMailUtil
import java.io.File
import java.util.Date
import javax.mail.Flags
import javax.mail.Message
import javax.mail.internet.InternetAddress
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.concurrent.thread
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class EmailListTest {

    @Test
    fun theMailListShowsBothMessagesItsFoldersSwitchAndSelectionStarsAndDeletes() {
        withInbox { screen, list ->
            assertEquals("收件箱", screen.findViewById<TextView>(R.id.title).text.toString())
            assertEquals(setOf("Quarterly report", "Holiday plan"), subjects(list))
            assertEquals("ann@test.local", row(list, "Holiday plan").findViewById<TextView>(R.id.nickname).text.toString())
            // A row's 更多 opens its actions (EmailListPop); 标为星标 flags the mail on the server
            row(list, "Holiday plan").findViewById<View>(R.id.more_folder).performClick()
            Screens.idle()
            screen.window.decorView.findViewsWithText(ArrayList<View>().also { found = it }, "标为星标", View.FIND_VIEWS_WITH_TEXT)
            found.single().performClick()
            Screens.waitFor { mail.managers.imapHostManager.getInbox(mail.managers.userManager.getUserByEmail("me@test.local")).messages.any { it.flags.contains(Flags.Flag.FLAGGED) } }
            // The drawer's folders: sent mail holds none, the inbox both again
            screen.findViewById<View>(R.id.ll_send).performClick()
            Screens.waitFor { list.adapter?.itemCount == 0 }
            assertEquals("已发送", screen.findViewById<TextView>(R.id.title).text.toString())
            screen.findViewById<View>(R.id.ll_inbox).performClick()
            Screens.waitFor { list.adapter?.itemCount == 2 }
            // Selection mode (选择): 标为星标 flags the checked mail on the server too, and the list leaves selection mode
            list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            screen.findViewById<View>(R.id.rightTx).performClick()
            row(list, "Quarterly report").findViewById<View>(R.id.item_root).performClick()
            assertEquals("已选择 1封邮件", screen.findViewById<TextView>(R.id.title).text.toString())
            screen.findViewById<View>(R.id.star_email_text).performClick()
            Screens.waitFor { mail.managers.imapHostManager.getInbox(mail.managers.userManager.getUserByEmail("me@test.local")).messages.all { it.flags.contains(Flags.Flag.FLAGGED) } }
            Screens.waitFor { screen.findViewById<TextView>(R.id.title).text.toString() == "收件箱" }
            // Selection mode's 删除 asks, then moves the checked mail to 已删除; there 彻底删除 asks, then deletes it on the server
            selectAndConfirm(screen, list, R.id.delete_email_text)
            Screens.waitFor { subjects(list) == setOf("Quarterly report") }
            screen.findViewById<View>(R.id.ll_delete).performClick()
            Screens.waitFor { subjects(list) == setOf("Holiday plan") }
            selectAndConfirm(screen, list, R.id.delete_delete_email_text)
            val inbox = mail.managers.imapHostManager.getInbox(mail.managers.userManager.getUserByEmail("me@test.local"))
            Screens.waitFor { inbox.messages.map { it.mimeMessage.subject } == listOf("Quarterly report") && list.adapter?.itemCount == 0 }
        }
    }

    private fun selectAndConfirm(screen: EmailListActivity, list: RecyclerView, button: Int, subject: String = "Holiday plan") {
        Thread.sleep(600) // the bar's tap throttle
        screen.findViewById<View>(R.id.rightTx).performClick()
        row(list, subject).findViewById<View>(R.id.item_root).performClick()
        screen.findViewById<View>(button).performClick()
        Screens.idle()
        ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(com.garlator.lib_base.R.id.tv_suer).performClick()
    }

    @Test
    fun inDeletedTheBars恢复PutsTwoCheckedMailsBackInTheInbox() {
        withInbox { screen, list ->
            // 选择 then 全选 checks both; 删除 moves them to 已删除
            repeat(2) { screen.findViewById<View>(R.id.rightTx).performClick() }
            screen.findViewById<View>(R.id.delete_email_text).performClick()
            Screens.idle()
            ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(com.garlator.lib_base.R.id.tv_suer).performClick()
            Screens.waitFor { list.adapter?.itemCount == 0 }
            screen.findViewById<View>(R.id.ll_delete).performClick()
            Screens.waitFor { subjects(list) == setOf("Quarterly report", "Holiday plan") }
            // There, both checked, 恢复 takes them out of 已删除 and back into 收件箱
            repeat(2) { screen.findViewById<View>(R.id.rightTx).performClick() }
            screen.findViewById<View>(R.id.recover_email_text).performClick()
            Screens.waitFor { list.adapter?.itemCount == 0 && screen.findViewById<TextView>(R.id.title).text.toString() == "已删除" }
            screen.findViewById<View>(R.id.ll_inbox).performClick()
            Screens.waitFor { subjects(list) == setOf("Quarterly report", "Holiday plan") }
        }
    }

    @Test
    fun theBars标记已读And标记未读SetAndClearTheSeenFlagOfTwoCheckedMailsOnTheServerAndInTheList() {
        withInbox { screen, list ->
            val inbox = mail.managers.imapHostManager.getInbox(me())
            for ((button, seen) in listOf(R.id.read_email_text to true, R.id.unread_email_text to false)) {
                repeat(2) { screen.findViewById<View>(R.id.rightTx).performClick() }
                screen.findViewById<View>(button).performClick()
                Screens.waitFor { inbox.messages.all { it.flags.contains(Flags.Flag.SEEN) == seen } }
                // the rows' unread dot follows, once the list has left selection mode
                Screens.waitFor { screen.findViewById<TextView>(R.id.title).text.toString() == "收件箱" && subjects(list).size == 2 &&
                    (0 until 2).all { list.getChildAt(it).findViewById<View>(R.id.unreadImage).isVisible != seen } }
            }
        }
    }

    @Test
    fun aRows更多标记已读SetsTheSeenFlagOnTheServerAndTheMailStaysListedAsRead() {
        withInbox { screen, list ->
            row(list, "Holiday plan").findViewById<View>(R.id.more_folder).performClick()
            Screens.idle()
            screen.window.decorView.findViewsWithText(ArrayList<View>().also { found = it }, "标记已读", View.FIND_VIEWS_WITH_TEXT)
            found.single().performClick()
            Screens.waitFor { mail.managers.imapHostManager.getInbox(me()).messages.single { it.mimeMessage.subject == "Holiday plan" }.flags.contains(Flags.Flag.SEEN) }
            // the loading popup goes once the row is saved
            Screens.waitFor { ArrayList<View>().also { screen.window.decorView.findViewsWithText(it, "操作中...", View.FIND_VIEWS_WITH_TEXT) }.isEmpty() }
            // read again from the phone's store (another folder, then 收件箱), it is still there, read
            screen.findViewById<View>(R.id.ll_send).performClick()
            Screens.waitFor { list.adapter?.itemCount == 0 }
            screen.findViewById<View>(R.id.ll_inbox).performClick()
            Screens.waitFor { subjects(list) == setOf("Quarterly report", "Holiday plan") }
            assertEquals(View.GONE, row(list, "Holiday plan").findViewById<View>(R.id.unreadImage).visibility)
        }
    }

    @Test
    fun aPulledMailStaysUnseenOnTheServerAndShowsUnreadUntilItIsOpened() {
        withInbox { screen, list ->
            assertEquals(View.VISIBLE, row(list, "Holiday plan").findViewById<View>(R.id.unreadImage).visibility)
            screen.findViewById<View>(R.id.ll_unread_mail).performClick()
            Screens.waitFor { subjects(list) == setOf("Quarterly report", "Holiday plan") }
            // Opened, the mail is read: back on the list it has left 未读邮件, and on the server only it is seen
            row(list, "Holiday plan").findViewById<View>(R.id.item_root).performClick()
            Screens.next()
            Screens.waitFor { subjects(list) == setOf("Quarterly report") }
            val inbox = mail.managers.imapHostManager.getInbox(mail.managers.userManager.getUserByEmail("me@test.local"))
            assertEquals(listOf("Holiday plan"), inbox.messages.filter { it.flags.contains(Flags.Flag.SEEN) }.map { it.mimeMessage.subject })
        }
    }

    @Test
    fun aMailInTheServersSentFolderOpensUnderSentWithItsAttachmentAndTakesAStarThereWithNo已发送Made() {
        val me = { mail.managers.userManager.getUserByEmail("me@test.local") }
        withInbox({
            val minutes = GreenMailUtil.createTextEmail("you@test.local", "me@test.local", "Minutes", "", mail.smtps.serverSetup)
            minutes.setContent(GreenMailUtil.createMultipartWithAttachment("as agreed", "the plan".toByteArray(), "text/plain", "plan.txt", "plan"))
            minutes.saveChanges()
            mail.managers.imapHostManager.createMailbox(me(), "Sent").appendMessage(minutes, Flags(), Date())
        }) { screen, list ->
            screen.findViewById<View>(R.id.ll_send).performClick()
            Screens.waitFor { subjects(list) == setOf("Minutes") }
            assertEquals("已发送", screen.findViewById<TextView>(R.id.title).text.toString())
            // Its uid is 1, as is the inbox's "Quarterly report": the row opens Minutes, its attachment fetched from "Sent"
            row(list, "Minutes").findViewById<View>(R.id.item_root).performClick()
            val content = Screens.next() as EmailContentShowActivity
            Screens.waitFor { content.findViewById<TextView>(R.id.tv_subject).text.isNotEmpty() }
            assertEquals("Minutes", content.findViewById<TextView>(R.id.tv_subject).text.toString())
            val attachments = content.findViewById<RecyclerView>(R.id.recyclerView)
            Screens.waitFor { subjects(attachments, R.id.item_file_size) == setOf("8B") }
            // 星标 flags it in "Sent", and back on the list its row shows the star
            content.findViewById<View>(R.id.tv_star).performClick()
            Screens.waitFor { mail.managers.imapHostManager.getFolder(me(), "Sent").messages.single().flags.contains(Flags.Flag.FLAGGED) }
            Screens.waitFor { subjects(list).isNotEmpty() && row(list, "Minutes").findViewById<View>(R.id.starImage).visibility == View.VISIBLE }
            assertNull(mail.managers.imapHostManager.getFolder(me(), "已发送"))
        }
    }

    @Test
    fun tappingARowOpensTheMailReplyGoesBackToTheSenderAndForwardOpensCompose() {
        withInbox { _, list ->
            row(list, "Quarterly report").findViewById<View>(R.id.item_root).performClick()
            val content = Screens.next() as EmailContentShowActivity
            Screens.waitFor { content.findViewById<TextView>(R.id.tv_subject).text.isNotEmpty() }
            assertEquals("Quarterly report", content.findViewById<TextView>(R.id.tv_subject).text.toString())
            assertEquals("you@test.local", content.findViewById<TextView>(R.id.tv_send).text.toString())
            val body = shadowOf(content.findViewById<WebView>(R.id.web_email_content)).lastLoadDataWithBaseURL.data
            assertTrue(body, body.contains("see attached"))

            // Reply: the compose screen opens addressed to the sender, under the reply subject
            content.findViewById<View>(R.id.tv_replyRe).performClick()
            val compose = Screens.next() as SendEmailActivity
            assertEquals("回复：Quarterly report", compose.findViewById<TextView>(R.id.edt_theme).text.toString())
            compose.findViewById<TextView>(R.id.tv_content).text = "thanks"
            compose.findViewById<View>(R.id.tv_email_send).performClick()
            // Replying to a mail, the user chooses an encrypted or a plain mail
            Screens.idle()
            val dialog = ShadowDialog.getLatestDialog().window!!.decorView
            dialog.findViewsWithText(ArrayList<View>().also { found = it }, "发送普通邮件", View.FIND_VIEWS_WITH_TEXT)
            found.single().performClick()
            Screens.waitFor { mail.receivedMessages.any { it.subject == "回复：Quarterly report" } }
            val reply = mail.receivedMessages.first { it.subject == "回复：Quarterly report" }
            assertEquals("you@test.local", (reply.getRecipients(Message.RecipientType.TO).single() as InternetAddress).address)
            assertTrue(GreenMailUtil.getBody(reply).contains("thanks"))

            // Forward: a mail without attachments goes straight to the compose screen, under the forward subject
            content.findViewById<View>(R.id.tv_forward).performClick()
            val forward = generateSequence { Screens.nextIntent() }.first { it.component!!.className == SendEmailActivity::class.java.name }
            val compose2 = Robolectric.buildActivity(SendEmailActivity::class.java, forward).setup().get()
            assertEquals("转发：Quarterly report", compose2.findViewById<TextView>(R.id.edt_theme).text.toString())
        }
    }

    @Test
    fun aReplysModeSheetClosedWithoutAChoiceAsksAgainOnTheNextSendAndThenSends() {
        withInbox { _, list ->
            row(list, "Quarterly report").findViewById<View>(R.id.item_root).performClick()
            val content = Screens.next() as EmailContentShowActivity
            Screens.waitFor { content.findViewById<TextView>(R.id.tv_subject).text.isNotEmpty() }
            content.findViewById<View>(R.id.tv_replyRe).performClick()
            val compose = Screens.next() as SendEmailActivity
            compose.findViewById<TextView>(R.id.tv_content).text = "thanks"
            // each 发送 opens a new mode sheet
            fun send(): View {
                val shown = ShadowDialog.getShownDialogs().size
                compose.findViewById<View>(R.id.tv_email_send).performClick()
                Screens.idle()
                assertEquals(shown + 1, ShadowDialog.getShownDialogs().size)
                return ShadowDialog.getLatestDialog().window!!.decorView
            }
            fun button(sheet: View, text: String) = ArrayList<View>().also { sheet.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single()
            // closed with 取消, then by a tap beside it
            button(send(), "取消").performClick()
            Thread.sleep(1600) // the send button drops a second tap within 1.5 s
            (send().findViewById<View>(SheetR.id.md_root_bottom_sheet).parent as View).performClick()
            Thread.sleep(1600)
            button(send(), "发送普通邮件").performClick()
            Screens.waitFor { mail.receivedMessages.any { it.subject == "回复：Quarterly report" } }
        }
    }

    @Test
    fun deletingFromTheMailScreenAsksThenMovesTheMailToDeletedAndThenOffTheServer() {
        // Both mails were read before: only the delete can refresh the list
        withInbox({ mail.managers.imapHostManager.getInbox(me()).messages.forEach { it.setFlag(Flags.Flag.SEEN, true) } }) { screen, list ->
            // 删除 on the mail screen asks first; confirmed, the mail moves to 已删除 and is gone from the list on return
            row(list, "Holiday plan").findViewById<View>(R.id.item_root).performClick()
            deleteOnMailScreen("删除后将放入已删除列表，可恢复和彻底删除")
            Screens.waitFor { list.adapter?.itemCount == 1 }
            // From 已删除, 删除 again takes it off the server
            screen.findViewById<View>(R.id.ll_delete).performClick()
            Screens.waitFor { subjects(list) == setOf("Holiday plan") }
            row(list, "Holiday plan").findViewById<View>(R.id.item_root).performClick()
            deleteOnMailScreen("邮箱服务端将同步删除且不可恢复")
            val inbox = mail.managers.imapHostManager.getInbox(mail.managers.userManager.getUserByEmail("me@test.local"))
            // read while the server may still be expunging (its list then throws)
            Screens.waitFor { runCatching { inbox.messages.map { it.mimeMessage.subject } }.getOrNull() == listOf("Quarterly report") }
        }
    }

    @Test
    fun aSentRowDeletedForGoodFrom已删除LeavesTheInboxMailOfItsUid() {
        withInbox({ mail.managers.imapHostManager.createMailbox(me(), "Sent").appendMessage(attached("Minutes", "plan.txt", "the plan"), Flags(), Date()) }) { screen, list ->
            // Its uid 1 is also the inbox's Quarterly report. The row's 删除 moves it to 已删除, there 删除 takes it off the server
            for (folder in listOf(R.id.ll_send, R.id.ll_delete)) {
                screen.findViewById<View>(folder).performClick()
                Screens.waitFor { subjects(list) == setOf("Minutes") }
                row(list, "Minutes").findViewById<View>(R.id.delete_folder).performClick()
                Screens.idle()
                ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(com.garlator.lib_base.R.id.tv_suer).performClick()
                Screens.waitFor { list.adapter?.itemCount == 0 }
            }
            Screens.waitFor { runCatching { serverFolder("Sent").messages.isEmpty() }.getOrNull() == true }
            assertEquals(listOf("Quarterly report", "Holiday plan"), serverFolder("INBOX").messages.map { it.mimeMessage.subject })
        }
    }

    @Test
    fun theSelectionBarStarsAndDeletesForGoodADraftInDraftsNotTheInboxMailOfItsUid() {
        withInbox({ aDraft() }) { screen, list ->
            // 标为星标 in 含附件邮件 flags the draft in Drafts; Quarterly report (inbox uid 1) stays unflagged
            screen.findViewById<View>(R.id.ll_access_mail).performClick()
            Screens.waitFor { subjects(list) == setOf("Plan draft") }
            screen.findViewById<View>(R.id.rightTx).performClick()
            row(list, "Plan draft").findViewById<View>(R.id.item_root).performClick()
            screen.findViewById<View>(R.id.star_email_text).performClick()
            Screens.waitFor { serverFolder("Drafts").messages.single().flags.contains(Flags.Flag.FLAGGED) }
            assertTrue(serverFolder("INBOX").messages.none { it.flags.contains(Flags.Flag.FLAGGED) })
            // 删除, then 彻底删除 in 已删除: the draft leaves Drafts, the inbox keeps both mails
            selectAndConfirm(screen, list, R.id.delete_email_text, "Plan draft")
            Screens.waitFor { list.adapter?.itemCount == 0 }
            screen.findViewById<View>(R.id.ll_delete).performClick()
            Screens.waitFor { subjects(list) == setOf("Plan draft") }
            selectAndConfirm(screen, list, R.id.delete_delete_email_text, "Plan draft")
            Screens.waitFor { runCatching { serverFolder("Drafts").messages.isEmpty() }.getOrNull() == true && list.adapter?.itemCount == 0 }
            assertEquals(listOf("Quarterly report", "Holiday plan"), serverFolder("INBOX").messages.map { it.mimeMessage.subject })
        }
    }

    @Test
    fun anInboxMailAndASentMailOfOneUidEachOpenWithTheirOwnAttachment() {
        withInbox({
            // uid 3 in both folders: the inbox's Report after its two plain mails, and Report 3 in Sent
            GreenMailUtil.sendAttachmentEmail("me@test.local", "you@test.local", "Report", "see attached", "inbox report v1: 310 EUR".toByteArray(), "text/plain", "report.txt", "report", mail.smtps.serverSetup)
            val sent = mail.managers.imapHostManager.createMailbox(me(), "Sent")
            for (n in 1..3) sent.appendMessage(attached("Report $n", "report.txt", "sent report v2: 999 EUR"), Flags(), Date())
        }) { screen, list ->
            val inbox = openAttached(list, "Report", "inbox report v1: 310 EUR")
            screen.findViewById<View>(R.id.ll_send).performClick()
            Screens.waitFor { "Report 3" in subjects(list) }
            val sent = openAttached(list, "Report 3", "sent report v2: 999 EUR")
            assertEquals("inbox report v1: 310 EUR", attachmentText(inbox))
            assertEquals("sent report v2: 999 EUR", attachmentText(sent))
        }
    }

    @Test
    fun aReadMailWithAnAttachmentKeepsItsPaperclipInTheList() {
        withInbox({
            GreenMailUtil.sendAttachmentEmail("me@test.local", "you@test.local", "Invoice March", "see attached", "310 EUR".toByteArray(), "text/plain", "invoice.txt", "invoice", mail.smtps.serverSetup)
        }) { _, list ->
            openAttached(list, "Invoice March", "310 EUR")
            // back on the list the mail is read and keeps its paperclip
            Screens.waitFor { subjects(list).isNotEmpty() && row(list, "Invoice March").run {
                findViewById<View>(R.id.unreadImage).visibility == View.GONE && findViewById<View>(R.id.attachmentImage).visibility == View.VISIBLE } }
        }
    }

    @Test
    fun aPulledDraftWithAnAttachmentOpensWithItFrom含附件邮件() {
        withInbox({ aDraft() }) { screen, list ->
            screen.findViewById<View>(R.id.ll_access_mail).performClick()
            Screens.waitFor { subjects(list) == setOf("Plan draft") }
            // its uid 1 is also the inbox's Quarterly report (no attachment)
            openAttached(list, "Plan draft", "the plan")
        }
    }

    @Test
    fun aPulledDraftIsReadStarredAndDeletedForGoodInDraftsLeavingTheInboxMailOfItsUid() {
        withInbox({ aDraft() }) { screen, list ->
            screen.findViewById<View>(R.id.ll_access_mail).performClick()
            Screens.waitFor { subjects(list) == setOf("Plan draft") }
            // opened, then starred on the mail screen: the draft is seen and flagged on the server
            val content = openAttached(list, "Plan draft", "the plan")
            Screens.waitFor { serverFolder("Drafts").messages.single().flags.contains(Flags.Flag.SEEN) }
            content.findViewById<View>(R.id.tv_star).performClick()
            Screens.waitFor { serverFolder("Drafts").messages.single().flags.contains(Flags.Flag.FLAGGED) }
            // 删除, then in 已删除 删除 again takes the draft off the server
            Screens.waitFor { subjects(list) == setOf("Plan draft") }
            row(list, "Plan draft").findViewById<View>(R.id.item_root).performClick()
            deleteOnMailScreen("删除后将放入已删除列表，可恢复和彻底删除")
            screen.findViewById<View>(R.id.ll_delete).performClick()
            Screens.waitFor { subjects(list) == setOf("Plan draft") }
            row(list, "Plan draft").findViewById<View>(R.id.item_root).performClick()
            deleteOnMailScreen("邮箱服务端将同步删除且不可恢复")
            Screens.waitFor { runCatching { serverFolder("Drafts").messageCount }.getOrNull() == 0 }
            // the inbox's Quarterly report (uid 1 too) stands as it was: unseen, unflagged
            val inbox = mail.managers.imapHostManager.getInbox(me()).messages
            assertEquals(listOf("Quarterly report", "Holiday plan"), inbox.map { it.mimeMessage.subject })
            assertTrue(inbox.none { it.flags.contains(Flags.Flag.SEEN) || it.flags.contains(Flags.Flag.FLAGGED) })
        }
    }

    /** Opens the row's mail: its one attachment is fetched from the server and shows the size of [text]. */
    private fun openAttached(list: RecyclerView, subject: String, text: String): EmailContentShowActivity {
        row(list, subject).findViewById<View>(R.id.item_root).performClick()
        val content = Screens.next() as EmailContentShowActivity
        Screens.waitFor { subjects(content.findViewById(R.id.recyclerView), R.id.item_file_size) == setOf("${text.length}B") }
        return content
    }

    /** Taps the mail screen's attachment: the text of the file the app opens. */
    private fun attachmentText(content: EmailContentShowActivity): String {
        content.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        return File(Screens.nextIntent()!!.getStringExtra("module_file_name")!!).readText()
    }

    /** A mail with [name] attached, holding [text], as a server folder stores it. */
    private fun attached(subject: String, name: String, text: String) =
        GreenMailUtil.createTextEmail("you@test.local", "me@test.local", subject, "", mail.smtps.serverSetup).apply {
            setContent(GreenMailUtil.createMultipartWithAttachment("as agreed", text.toByteArray(), "text/plain", name, name))
            saveChanges()
        }

    private fun me() = mail.managers.userManager.getUserByEmail("me@test.local")

    /** The server's Drafts holds Plan draft (plan.txt attached, unseen): its uid 1 is also the inbox's Quarterly report. */
    private fun aDraft() = mail.managers.imapHostManager.createMailbox(me(), "Drafts").appendMessage(attached("Plan draft", "plan.txt", "the plan"), Flags(), Date())

    /** The server folder [name] of the bound mailbox, as it stands now. */
    private fun serverFolder(name: String) = mail.managers.imapHostManager.getFolder(me(), name)

    private fun deleteOnMailScreen(asked: String) {
        val content = Screens.next() as EmailContentShowActivity
        Screens.waitFor { content.model != null }
        Thread.sleep(600) // the button's tap throttle
        content.findViewById<View>(R.id.tv_delete).performClick()
        Screens.idle()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals(asked, dialog.findViewById<TextView>(com.garlator.lib_base.R.id.tvModuleContent).text.toString())
        dialog.findViewById<View>(com.garlator.lib_base.R.id.tv_suer).performClick()
        Screens.waitFor { content.isFinishing }
        // the screen finishes while its database write may still run
        Screens.waitFor { content.lifecycleScope.coroutineContext[Job]!!.children.none { it.isActive } }
    }

    private fun row(list: RecyclerView, subject: String): View = (0 until list.childCount).map { list.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.subjectText).text.toString() == subject }

    /** The subjects the list shows, laid out as on a phone screen. */
    private fun subjects(list: RecyclerView, text: Int = R.id.subjectText): Set<String> {
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).mapTo(HashSet()) { list.getChildAt(it).findViewById<TextView>(text).text.toString() }
    }

    private lateinit var mail: GreenMail
    private var found = ArrayList<View>()

    /** The bound mailbox (GreenMail on loopback) holds two plain mails and what [before] adds; the list is opened through the router. */
    private fun withInbox(before: () -> Unit = {}, check: (EmailListActivity, RecyclerView) -> Unit) {
        mail = LoopbackMail.start()
        try {
            Screens.fresh()
            // No mail stored on the phone yet (the database outlives a test in this JVM, and a new server's uids start again at 1)
            thread { App.database.clearAllTables() }.join()
            LoopbackMail.bind(mail, "me@test.local")
            GreenMailUtil.sendTextEmail("me@test.local", "you@test.local", "Quarterly report", "see attached", mail.smtps.serverSetup)
            GreenMailUtil.sendTextEmail("me@test.local", "ann@test.local", "Holiday plan", "in May", mail.smtps.serverSetup)
            before()

            // The chat list opens the mail list through the router
            MailRouter.instance.navigateToEmailList()
            val screen = Screens.next() as EmailListActivity

            val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
            Screens.waitFor { list.adapter?.itemCount == mail.managers.imapHostManager.getInbox(me()).messageCount }
            list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            check(screen, list)
        } finally {
            mail.stop()
        }
    }
}
