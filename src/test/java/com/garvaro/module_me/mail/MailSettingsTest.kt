/*
 * Checks the mail settings screens with a mailbox bound through LoopbackMail.bindThroughScreens to
 * a GreenMail server on loopback. The signature and pull settings must be kept and shown on
 * return, and a sent mail must carry the signature. The no-signature choice must reach both
 * UserManager and the backend's mails rows, and the chat mail folder list must offer the server's
 * folders. Each test starts its own server and stops it in finally.
 */
package com.garvaro.module_me.mail

import android.content.Intent
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.TestBackend
import com.garlator.lib_base.data.local.UserManager
import com.garvaro.module_mail.ui.SendEmailActivity
import com.garvaro.module_me.R
import com.garvaro.my.LoopbackMail
import com.garvaro.my.Screens
import javax.mail.internet.MimeMultipart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.garvaro.module_mail.R as MailR

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MailSettingsTest {

    @Test
    fun theSignatureAndPullSettingAreKeptAndTheSignatureGoesOutWithAMail() {
        val mail = LoopbackMail.start()
        try {
            Screens.fresh()
            UserManager.setUserData(TestBackend.login("13900000072").user)
            LoopbackMail.bindThroughScreens(mail, "me@test.local")
            // setup() returns the controller rather than the activity, so the test can pause and
            // resume this screen after the sub-screens close.
            val settings = Robolectric.buildActivity(EmailSettingActivity::class.java).setup()

            settings.get().findViewById<View>(R.id.ll_autograph).performClick()
            val signature = Screens.next() as SignatureActivity
            signature.findViewById<TextView>(R.id.ed_signature).text = "小明 敬上"
            signature.findViewById<View>(R.id.tvModule).performClick()
            Screens.waitFor { signature.isFinishing }

            settings.get().findViewById<View>(R.id.pull_Settings).performClick()
            val pull = Screens.next() as PullSettingsActivity
            // rl4 is the row expected to set the pull time shown as 全部. isFinishing is checked
            // without waiting, so the pick must close the screen at once.
            pull.findViewById<View>(R.id.rl4).performClick()
            assertTrue(pull.isFinishing)

            // Back on the settings screen: both shown as kept
            settings.pause().resume()
            assertEquals("小明 敬上", settings.get().findViewById<TextView>(R.id.signature).text.toString())
            assertEquals("全部", settings.get().findViewById<TextView>(R.id.pullTime).text.toString())

            // A new mail carries the signature under its text
            val compose = Robolectric.buildActivity(SendEmailActivity::class.java, Intent()).setup().get()
            compose.findViewById<TextView>(MailR.id.edt_recipients).text = "you@test.local"
            // img_add_count is tapped after the address is typed, so the address is taken as a
            // recipient before sending.
            compose.findViewById<View>(MailR.id.img_add_count).performClick()
            compose.findViewById<TextView>(MailR.id.edt_theme).text = "Lunch"
            compose.findViewById<TextView>(MailR.id.tv_content).text = "at noon"
            compose.findViewById<View>(MailR.id.tv_email_send).performClick()
            Screens.waitFor { mail.receivedMessages.any { it.subject == "Lunch" } }
            // The first part of the multipart message holds the text. Both the typed body and the
            // signature must be in it.
            val body = (mail.receivedMessages.first { it.subject == "Lunch" }.content as MimeMultipart).getBodyPart(0).content as String
            assertTrue(body, body.contains("at noon") && body.contains("小明 敬上"))
        } finally {
            mail.stop()
        }
    }

    @Test
    fun 不使用签名IsSavedAsNoSignatureOnTheServerAsOnThePhone() {
        val mail = LoopbackMail.start()
        try {
            Screens.fresh()
            UserManager.setUserData(TestBackend.login("13900000074").user)
            LoopbackMail.bindThroughScreens(mail, "me@test.local")
            val settings = Robolectric.buildActivity(EmailSettingActivity::class.java).setup()
            settings.get().findViewById<View>(R.id.ll_autograph).performClick()
            val signature = Screens.next() as SignatureActivity
            signature.findViewById<TextView>(R.id.ed_signature).text = "午安 小红"
            // cb is ticked to choose no signature. The text is still saved, and the backend row is
            // found by that text.
            signature.findViewById<View>(R.id.cb).performClick()
            signature.findViewById<View>(R.id.tvModule).performClick()
            Screens.waitFor { signature.isFinishing }
            assertFalse(UserManager.getUserEmailInfo()!!.signflag)
            // single fails if no mails row, or more than one, carries this signature text.
            assertFalse(TestBackend.rows("mails").single { it.get("signature").asString == "午安 小红" }.get("signflag").asBoolean)
        } finally {
            mail.stop()
        }
    }

    @Test
    fun theChatMailFolderSettingListsTheMailboxsFoldersAndKeepsThePickedOne() {
        val mail = LoopbackMail.start()
        try {
            Screens.fresh()
            UserManager.setUserData(TestBackend.login("13900000073").user)
            LoopbackMail.bindThroughScreens(mail, "me@test.local")
            // The Chats folder is created on the server after binding, so its appearance shows the
            // list is read from the mailbox.
            mail.managers.imapHostManager.createMailbox(mail.managers.userManager.getUserByEmail("me@test.local"), "Chats")
            val settings = Robolectric.buildActivity(EmailSettingActivity::class.java).setup().get()
            settings.findViewById<View>(R.id.ll_file_setting).performClick()
            val root = settings.window.decorView
            // The decor view is laid out at 1080×1920 before each read, so the folder rows exist
            // as views when their texts are collected.
            fun shown(): List<String> {
                root.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
                root.layout(0, 0, 1080, 1920)
                return Screens.texts(settings)
            }
            Screens.waitFor { shown().containsAll(listOf("INBOX", "Chats")) }
            val found = ArrayList<View>()
            root.findViewsWithText(found, "Chats", View.FIND_VIEWS_WITH_TEXT)
            (found.single().parent as View).performClick()
            assertEquals("Chats", settings.findViewById<TextView>(R.id.fileName).text.toString())
        } finally {
            mail.stop()
        }
    }
}
