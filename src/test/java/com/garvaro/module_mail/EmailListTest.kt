package com.garvaro.module_mail

import android.view.View
import android.view.View.MeasureSpec
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.route.MailRouter
import com.garlator.lib_base.base.App
import com.garvaro.module_mail.ui.EmailContentShowActivity
import com.garvaro.module_mail.ui.EmailListActivity
import com.garvaro.my.LoopbackMail
import com.garvaro.my.Screens
import com.icegreen.greenmail.util.GreenMailUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class EmailListTest {

    @Test
    fun theMailListShowsTheMessagesOfTheBoundMailbox() {
        withInbox { screen, list ->
            assertEquals("收件箱", screen.findViewById<TextView>(R.id.title).text.toString())
            assertEquals("Quarterly report", list.getChildAt(0).findViewById<TextView>(R.id.subjectText).text.toString())
        }
    }

    @Test
    fun tappingARowOpensTheMailWithItsSubjectSenderAndBody() {
        withInbox { _, list ->
            list.getChildAt(0).findViewById<View>(R.id.item_root).performClick()
            val content = Screens.next() as EmailContentShowActivity
            Screens.waitFor { content.findViewById<TextView>(R.id.tv_subject).text.isNotEmpty() }
            assertEquals("Quarterly report", content.findViewById<TextView>(R.id.tv_subject).text.toString())
            assertEquals("you@test.local", content.findViewById<TextView>(R.id.tv_send).text.toString())
            val body = shadowOf(content.findViewById<WebView>(R.id.web_email_content)).lastLoadDataWithBaseURL.data
            assertTrue(body, body.contains("see attached"))
        }
    }

    /** The bound mailbox (GreenMail on loopback) holds one plain mail; the list is opened through the router. */
    private fun withInbox(check: (EmailListActivity, RecyclerView) -> Unit) {
        val mail = LoopbackMail.start()
        try {
            Screens.fresh()
            LoopbackMail.bind(mail, "me@test.local")
            GreenMailUtil.sendTextEmail("me@test.local", "you@test.local", "Quarterly report", "see attached", mail.smtps.serverSetup)

            // The chat list opens the mail list through the router
            MailRouter.instance.navigateToEmailList()
            val screen = Screens.next() as EmailListActivity

            val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
            Screens.waitFor { list.adapter?.itemCount == 1 }
            list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            check(screen, list)
        } finally {
            mail.stop()
        }
    }
}
