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

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SendEmailTest {

    @Test
    fun theComposeScreenSendsTheMailThroughTheBoundAccount() {
        val mail = LoopbackMail.start()
        try {
            mail.setUser("you@test.local", "you@test.local", "secret")
            Screens.fresh()
            LoopbackMail.bind(mail, "me@test.local")
            MailRouter.instance.navigateToEmailList()
            val list = Screens.next()!!

            // The list's compose button opens the compose screen
            list.findViewById<View>(R.id.email_addmsg_icon).performClick()
            val compose = Screens.next() as SendEmailActivity
            compose.findViewById<TextView>(R.id.edt_recipients).text = "you@test.local"
            compose.findViewById<View>(R.id.img_add_count).performClick()
            compose.findViewById<TextView>(R.id.edt_theme).text = "Lunch"
            compose.findViewById<TextView>(R.id.tv_content).text = "at noon"
            // The send button acts only after the file picker was opened (the flag it sets); the user backs out of it
            compose.findViewById<View>(R.id.openFile).performClick()
            assertEquals(Intent.ACTION_GET_CONTENT, Screens.nextIntent()!!.action)
            compose.findViewById<View>(R.id.tv_email_send).performClick()

            Screens.waitFor { mail.receivedMessages.isNotEmpty() && compose.isFinishing }
            val sent = mail.receivedMessages.single()
            assertEquals("Lunch", sent.subject)
            assertEquals("you@test.local", (sent.allRecipients.single() as InternetAddress).address)
            assert(GreenMailUtil.getBody(sent).contains("at noon"))
        } finally {
            mail.stop()
        }
    }
}
