package com.garvaro.module_mail

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.route.MailRouter
import com.garlator.lib_base.base.App
import com.garvaro.module_mail.ui.SendEmailActivity
import com.garvaro.my.LoopbackMail
import com.garvaro.my.Screens
import com.icegreen.greenmail.util.GreenMailUtil
import javax.mail.internet.InternetAddress
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import javax.mail.Message

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SendEmailTest {

    @Test
    fun aBadAddressIsAnsweredAndAMailToAToAndACcReachesBoth() {
        val mail = LoopbackMail.start()
        try {
            Screens.fresh()
            LoopbackMail.bind(mail, "me@test.local")
            MailRouter.instance.navigateToEmailList()
            val list = Screens.next()!!

            // The list's compose button opens the compose screen
            list.findViewById<View>(R.id.email_addmsg_icon).performClick()
            val compose = Screens.next() as SendEmailActivity
            fun add(field: Int, button: Int, address: String) {
                compose.findViewById<TextView>(field).text = address
                compose.findViewById<View>(button).performClick()
            }
            add(R.id.edt_recipients, R.id.img_add_count, "not-an-address")
            assertEquals("邮箱格式错误", ShadowToast.getTextOfLatestToast())
            // Typing the next address takes the user a moment (the add button drops a second tap within 1.5 s)
            Thread.sleep(1600)
            add(R.id.edt_recipients, R.id.img_add_count, "you@test.local")
            compose.findViewById<View>(R.id.add_copy_address_tv).performClick()
            add(R.id.edt_copy_addresser, R.id.img_add_copy_count, "cc@test.local")
            compose.findViewById<TextView>(R.id.edt_theme).text = "Lunch"
            compose.findViewById<TextView>(R.id.tv_content).text = "at noon"
            // The send button acts only after the file picker was opened (the flag it sets); the user backs out of it
            compose.findViewById<View>(R.id.openFile).performClick()
            assertEquals(Intent.ACTION_GET_CONTENT, Screens.nextIntent()!!.action)
            compose.findViewById<View>(R.id.tv_email_send).performClick()

            Screens.waitFor { mail.receivedMessages.size == 2 && compose.isFinishing }
            // One mail, delivered to each of the two
            val sent = mail.receivedMessages.first()
            assertEquals("Lunch", sent.subject)
            assertEquals(listOf("you@test.local"), sent.getRecipients(Message.RecipientType.TO).map { (it as InternetAddress).address })
            assertEquals(listOf("cc@test.local"), sent.getRecipients(Message.RecipientType.CC).map { (it as InternetAddress).address })
            for (address in listOf("you@test.local", "cc@test.local")) {
                assertEquals(address, 1, mail.managers.imapHostManager.getInbox(mail.managers.userManager.getUserByEmail(address)).messageCount)
            }
            assert(GreenMailUtil.getBody(sent).contains("at noon"))
        } finally {
            mail.stop()
        }
    }
}
