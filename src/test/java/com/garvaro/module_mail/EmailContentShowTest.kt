/*
 * Runs an encrypted mail end to end between two accounts on a loopback GreenMail server.
 * Repository calls make A and B friends and bind A's mailbox, and B picks A from the contact
 * picker. B then sends an encrypted mail with a file attached. The test asserts that the raw
 * message on the server lacks the body text. A then opens it from the mail list and must see the
 * text in the WebView and get the attachment back decrypted. The companion's picked path is shared
 * with the nested PickedFiles provider and must be set before the compose screen queries it.
 */
package com.garvaro.module_mail

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.view.View
import android.view.View.MeasureSpec
import android.webkit.WebView
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.route.MailRouter
import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.TestBackend.body
import com.garlator.lib_base.data.TestBackend.login
import com.garlator.lib_base.data.bean.FriendRequestBean
import com.garlator.lib_base.data.bean.UserToken
import com.garlator.lib_base.data.local.UserManager
import com.garvaro.module_mail.ui.ContactActivity
import com.garvaro.module_mail.ui.EmailContentShowActivity
import com.garvaro.module_mail.ui.SendEmailActivity
import com.garvaro.my.LoopbackMail
import com.garvaro.my.Screens
import com.google.gson.Gson
import com.icegreen.greenmail.util.GreenMailUtil
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import com.garvaro.module_friend.data.DataRepository as FriendRepository
import com.garvaro.module_me.data.DataRepository as MeRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class EmailContentShowTest {

    /** The phone's media store as the file picker's result reaches it: the picked file's path in its _data column. */
    class PickedFiles : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every argument is ignored: any query returns one row whose _data column is the current
         * value of picked.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            MatrixCursor(arrayOf("_data")).apply { addRow(arrayOf(picked)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun anEncryptedMailToAPickedContactReadsInTheClearAtTheReceiverAndItsAttachmentOpensDecrypted() {
        val mail = LoopbackMail.start()
        try {
            Screens.fresh()
            val a = login("13900000093")
            val b = login("13900000094")
            runBlocking {
                // B asks A to be friends, A accepts
                FriendRepository.eeFriendRequestApply(body("friendUserId" to a.user.userId, "source" to 1))
                // A's token is needed to bind A's mailbox and to read and accept the request sent
                // to A.
                UserManager.saveUserToken(UserToken(a.jti, a.accessToken))
                MeRepository.bindMailSaveOrUpdate(body("emailName" to "a@test.local"))
                // single() fails unless exactly one request is pending for A.
                val request = Gson().fromJson(FriendRepository.eeFriendRequestpPage(body("pageNumber" to 1, "pageSize" to 10)).data, FriendRequestBean::class.java)
                FriendRepository.eeFriendRequestReply(body("requestId" to request.records.single().requestId, "handleResult" to 1))
                // Back to B's token for composing and sending.
                UserManager.saveUserToken(UserToken(b.jti, b.accessToken))
            }
            // B writes to A, picked from the contacts, with 量子密钥加密 on and a file attached
            UserManager.setUserData(b.user)
            mail.setUser("a@test.local", "a@test.local", "secret")
            LoopbackMail.bind(mail, "b@test.local")
            MailRouter.instance.navigateToEmailList()
            Screens.next()!!.findViewById<View>(R.id.email_addmsg_icon).performClick()
            val compose = Screens.next() as SendEmailActivity
            // The To label opens the contact picker: A, a friend with a bound mailbox, is ticked and taken
            compose.findViewById<View>(R.id.tv_recipients).performClick()
            // The picker is built from the captured intent, so it sees the same extras the compose
            // screen sent.
            val pick = shadowOf(compose).nextStartedActivityForResult
            val picker = Robolectric.buildActivity(ContactActivity::class.java, pick.intent).setup().get()
            val contacts = picker.findViewById<RecyclerView>(R.id.recyclerView)
            Screens.waitFor { (contacts.adapter?.itemCount ?: 0) == 2 } // A under its letter
            // The RecyclerView has no child views until it is measured and laid out; child 1 is
            // A's row, child 0 its letter header.
            layOut(contacts)
            contacts.getChildAt(1).performClick()
            picker.findViewById<View>(R.id.tvModuleToShare).performClick()
            // The picker's result is delivered to compose under the request code of the original
            // start.
            shadowOf(compose).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
            compose.findViewById<TextView>(R.id.edt_theme).text = "Secret plan"
            compose.findViewById<TextView>(R.id.tv_content).text = "meet at dawn"
            compose.findViewById<Switch>(R.id.encrypt_switcher).isChecked = true
            picked = File(compose.cacheDir, "plan.txt").apply { writeText("the plan in the file") }.path
            Robolectric.setupContentProvider(PickedFiles::class.java, "media")
            compose.findViewById<View>(R.id.openFile).performClick()
            // Answers the file picker with RESULT_OK and a content URI, so the compose screen
            // looks up picked through PickedFiles.
            shadowOf(compose).receiveResult(shadowOf(compose).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                Intent().setData(Uri.parse("content://media/external/file/1")))
            compose.findViewById<View>(R.id.tv_email_send).performClick()
            Screens.waitFor { mail.receivedMessages.isNotEmpty() && compose.isFinishing }
            assertEquals("发送成功", ShadowToast.getTextOfLatestToast())
            // The plaintext body absent from the whole raw message shows it travelled encrypted.
            assertFalse(GreenMailUtil.getWholeMessage(mail.receivedMessages.single()).contains("meet at dawn"))

            // A opens it from the mail list: the key comes from the backend and the text shows in the clear
            UserManager.saveUserToken(UserToken(a.jti, a.accessToken))
            UserManager.setUserData(a.user)
            LoopbackMail.bind(mail, "a@test.local")
            Thread.sleep(1600) // the compose button's tap throttle
            MailRouter.instance.navigateToEmailList()
            val list = Screens.next()!!.findViewById<RecyclerView>(R.id.recyclerView)
            // A's mailbox holds only the one mail B sent.
            Screens.waitFor { list.adapter?.itemCount == 1 }
            layOut(list)
            list.getChildAt(0).findViewById<View>(R.id.item_root).performClick()
            val content = Screens.next() as EmailContentShowActivity
            // The shadow records the last loadDataWithBaseURL call, which carries the shown HTML.
            val web = shadowOf(content.findViewById<WebView>(R.id.web_email_content))
            Screens.waitFor { web.lastLoadDataWithBaseURL?.data?.contains("meet at dawn") == true }

            // its attachment is fetched and decrypted; a tap opens the file in the clear
            Screens.waitFor { content.model!!.attachmentList.singleOrNull()?.decryptPath?.isNotEmpty() == true }
            val attachments = content.findViewById<RecyclerView>(R.id.recyclerView)
            layOut(attachments)
            attachments.getChildAt(0).performClick()
            // The extra module_file_name holds the path of the file the app opens; its text
            // matching what was written shows the decrypted copy.
            val opened = Screens.nextIntent()!!.getStringExtra("module_file_name")!!
            assertEquals("the plan in the file", File(opened).readText())
        } finally {
            // Stops the server even when an assertion failed, so it does not outlive the test.
            mail.stop()
        }
    }

    private fun layOut(list: RecyclerView) {
        // Fixed 1080×1920 exact specs give a phone-sized layout so rows are created.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    companion object {
        /**
         * Kept in the companion because PickedFiles is a nested class without access to the test
         * instance.
         */
        var picked = ""
    }
}
