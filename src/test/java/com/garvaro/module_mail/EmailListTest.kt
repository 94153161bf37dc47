package com.garvaro.module_mail

import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.route.MailRouter
import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.bean.EmailInfo
import com.garlator.lib_base.data.local.UserManager
import com.garvaro.module_mail.ui.EmailListActivity
import com.garvaro.my.Screens
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.GreenMailUtil
import com.icegreen.greenmail.util.ServerSetup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class EmailListTest {

    @Test
    fun theMailListShowsTheMessagesOfTheBoundMailbox() {
        val mail = GreenMail(arrayOf(ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP), ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_IMAP)))
        mail.start()
        try {
            mail.setUser("me@test.local", "me@test.local", "secret")
            GreenMailUtil.sendTextEmail("me@test.local", "you@test.local", "Quarterly report", "see attached", mail.smtp.serverSetup)
            Screens.fresh()
            UserManager.setUserEmailInfo(EmailInfo.of {
                this!!.account = "me@test.local"
                password = "secret"
                IMAPHost = "127.0.0.1"
                IMAPPort = mail.imap.port
                IMAPSSLEnable = false
                SMTPHost = "127.0.0.1"
                SMTPPort = mail.smtp.port
                SMTPSSLEnable = false
            })

            // The chat list opens the mail list through the router
            MailRouter.instance.navigateToEmailList()
            val screen = Screens.next() as EmailListActivity

            val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
            Screens.waitFor { list.adapter?.itemCount == 1 }
            list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            assertEquals("收件箱", screen.findViewById<TextView>(R.id.title).text.toString())
            assertEquals("Quarterly report", list.getChildAt(0).findViewById<TextView>(R.id.subjectText).text.toString())
        } finally {
            mail.stop()
        }
    }
}
