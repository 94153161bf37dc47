/*
 * Drives the mail compose screen under Robolectric with App as the application class. The first
 * and last tests start a LoopbackMail server and bind it to a sender address. They fill the
 * recipient fields, send, then inspect the server's received messages and each recipient's inbox
 * count. The finally blocks stop the server even when an assertion fails. The middle test needs no
 * server: it adds two To addresses, answers the file picker through the activity-result path, lays
 * out both RecyclerViews at a fixed size and checks the rows they render.
 */
package com.garvaro.module_mail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.View.MeasureSpec
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.route.MailRouter
import com.garlator.lib_base.base.App
import com.garvaro.module_mail.ui.SendEmailActivity
import com.garvaro.my.LoopbackMail
import com.garvaro.my.Screens
import com.icegreen.greenmail.util.GreenMailUtil
import java.io.File
import javax.mail.internet.InternetAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import javax.mail.Message

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SendEmailTest {

    @Test
    fun aBadAddressIsAnsweredAndAMailToAToAndACcReachesBoth() {
        // The server starts outside the try, so the finally below runs only once there is a server
        // to stop.
        val mail = LoopbackMail.start()
        try {
            Screens.fresh()
            // The sender is bound before any screen opens, so the compose screen reached below
            // sends through this server.
            LoopbackMail.bind(mail, "me@test.local")
            MailRouter.instance.navigateToEmailList()
            // The !! fails the test at once if navigateToEmailList started no screen.
            val list = Screens.next()!!

            // The list's compose button opens the compose screen
            list.findViewById<View>(R.id.email_addmsg_icon).performClick()
            // The cast fails the test if the compose button opened anything other than
            // SendEmailActivity.
            val compose = Screens.next() as SendEmailActivity
            // Writes an address into a field and taps the add button paired with it, the way a
            // user puts an address into the list.
            fun add(field: Int, button: Int, address: String) {
                compose.findViewById<TextView>(field).text = address
                compose.findViewById<View>(button).performClick()
            }
            // An invalid address goes first, and the next line expects the format-error toast
            // text.
            add(R.id.edt_recipients, R.id.img_add_count, "not-an-address")
            assertEquals("邮箱格式错误", ShadowToast.getTextOfLatestToast())
            // Typing the next address takes the user a moment (the add button drops a second tap within 1.5 s)
            Thread.sleep(1600)
            add(R.id.edt_recipients, R.id.img_add_count, "you@test.local")
            // The copy-address toggle is clicked before the CC field and its add button are used.
            compose.findViewById<View>(R.id.add_copy_address_tv).performClick()
            add(R.id.edt_copy_addresser, R.id.img_add_copy_count, "cc@test.local")
            compose.findViewById<TextView>(R.id.edt_theme).text = "Lunch"
            compose.findViewById<TextView>(R.id.tv_content).text = "at noon"
            // No file attached, the file picker never opened: the first 发送 sends
            compose.findViewById<View>(R.id.tv_email_send).performClick()

            // Two received messages with one send means one mail went to two recipients. Requiring
            // the compose screen to be finishing as well keeps the assertions from running before
            // the send has completed.
            Screens.waitFor { mail.receivedMessages.size == 2 && compose.isFinishing }
            // One mail, delivered to each of the two
            val sent = mail.receivedMessages.first()
            assertEquals("Lunch", sent.subject)
            // Recipients are mapped to their bare address, so the comparison ignores any
            // personal-name part of an InternetAddress.
            assertEquals(listOf("you@test.local"), sent.getRecipients(Message.RecipientType.TO).map { (it as InternetAddress).address })
            assertEquals(listOf("cc@test.local"), sent.getRecipients(Message.RecipientType.CC).map { (it as InternetAddress).address })
            for (address in listOf("you@test.local", "cc@test.local")) {
                // An inbox count of exactly 1 per recipient shows that neither address got a
                // duplicate. The address doubles as the assertion message, so a failure names the
                // recipient.
                assertEquals(address, 1, mail.managers.imapHostManager.getInbox(mail.managers.userManager.getUserByEmail(address)).messageCount)
            }
            // The raw body is searched with contains rather than compared for equality with the
            // typed text.
            assert(GreenMailUtil.getBody(sent).contains("at noon"))
        } finally {
            mail.stop()
        }
    }

    @Test
    fun twoToRowsShowTheirAddressesAndTheAttachmentRowItsFileNameAndSizeEachAsHighAsItsContentWithItsDeleteButton() {
        Screens.fresh()
        // The compose screen is built directly from an empty Intent, skipping the list screen;
        // nothing is sent, so no mail server is started.
        val compose = Robolectric.buildActivity(SendEmailActivity::class.java, Intent()).setup().get()
        for (address in listOf("you@test.local", "ann@test.local")) {
            compose.findViewById<TextView>(R.id.edt_recipients).text = address
            compose.findViewById<View>(R.id.img_add_count).performClick()
            Thread.sleep(1600) // the add button drops a second tap within 1.5 s
        }
        // A file picked in the phone's file manager
        EmailContentShowTest.picked = File(compose.cacheDir, "plan.txt").apply { writeText("the plan") }.path
        Robolectric.setupContentProvider(EmailContentShowTest.PickedFiles::class.java, "media")
        compose.findViewById<View>(R.id.openFile).performClick()
        // The intent that the openFile click started is answered with RESULT_OK and a content URI
        // under the media authority registered above.
        shadowOf(compose).receiveResult(shadowOf(compose).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://media/external/file/1")))
        // A RecyclerView has no child rows until it is measured and laid out, so the list gets an
        // exact 1080x1920 size before its children are read.
        fun rows(list: Int): List<View> = compose.findViewById<RecyclerView>(list).run {
            measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
            (0 until childCount).map { getChildAt(it) }
        }
        val to = rows(R.id.recipientRecyclerView)
        // The expected order puts ann, added second, above you, added first.
        assertEquals(listOf("ann@test.local", "you@test.local"), to.map { it.findViewById<TextView>(R.id.tv_number).text.toString() })
        val file = rows(R.id.recyclerView).single()
        assertEquals(listOf("plan.txt", "8B"), listOf(R.id.item_file_name, R.id.item_file_size).map { file.findViewById<TextView>(it).text.toString() })
        // The row's height must equal the bottom of its size text, so the row wraps its content
        // instead of filling the 1920 px list.
        assertEquals(file.findViewById<View>(R.id.item_file_size).bottom, file.height)
        for (delete in to.map { it.findViewById<ImageView>(R.id.delete) } + file.findViewById<ImageView>(R.id.img_delete))
            assertTrue(delete.isShown && delete.height > 0 && delete.drawable != null)
    }

    @Test
    fun aBccAddressTakenByTheKeyboardsActionKeyReceivesTheMail() {
        val mail = LoopbackMail.start()
        try {
            Screens.fresh()
            LoopbackMail.bind(mail, "me@test.local")
            val compose = Robolectric.buildActivity(SendEmailActivity::class.java, Intent()).setup().get()
            // The copy-address toggle is clicked first so the BCC field can be filled.
            compose.findViewById<View>(R.id.add_copy_address_tv).performClick()
            // Each address is taken by the keyboard's action key (the fields' imeOptions: actionSearch)
            for ((field, address) in listOf(R.id.edt_recipients to "you@test.local", R.id.edt_blind_addresser to "bcc@test.local"))
                // Each address is committed by onEditorAction instead of an add-button tap, so no
                // 1.5 s pause is needed between the two addresses.
                compose.findViewById<EditText>(field).apply { setText(address) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            compose.findViewById<TextView>(R.id.edt_theme).text = "Lunch"
            compose.findViewById<TextView>(R.id.tv_content).text = "at noon"
            compose.findViewById<View>(R.id.tv_email_send).performClick()

            // No header is read here; delivery to the BCC address shows only in its inbox count
            // below.
            Screens.waitFor { mail.receivedMessages.size == 2 && compose.isFinishing }
            for (address in listOf("you@test.local", "bcc@test.local")) {
                assertEquals(address, 1, mail.managers.imapHostManager.getInbox(mail.managers.userManager.getUserByEmail(address)).messageCount)
            }
        } finally {
            mail.stop()
        }
    }
}
