/*
 * Checks that mail settings bound through the repository come back into UserManager's stored email
 * info by way of the app view model's userEmailInfo. The test logs in, binds the receive and send
 * configs and a chat folder, and clears the local copy. It then drains the main looper for up to
 * ten seconds until the callback fires, and compares the mapped fields.
 */
package com.garlator.lib_base.data

import android.os.Looper
import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.TestBackend.body
import com.garlator.lib_base.data.TestBackend.login
import com.garlator.lib_base.data.local.UserManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.garvaro.module_me.data.DataRepository as MeRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class EmailInfoThroughBackendTest {

    @Test
    fun boundMailSettingsAreStoredForTheMailClient() {
        login("13900000031")
        runBlocking {
            // bound as the mail login screen sends it, then the chat folder chosen in the settings
            val send = mapOf("host" to "smtp.test", "port" to 2525, "protocol" to "smtp", "password" to "pw")
            val receive = mapOf("host" to "imap.test", "port" to 1143, "protocol" to "imap", "password" to "pw")
            val saved = MeRepository.bindMailSaveOrUpdate(
                body("emailName" to "me@test", "config" to mapOf("receiveConfig" to receive, "sendConfig" to send))
            )
            // On failure the server's message is shown, and code 1 means success.
            assertEquals(saved.message, 1, saved.code)
            assertEquals(1, MeRepository.chatinbox(body("chatInbox" to "Chats")).code)
        }
        // Clearing the stored info means the checks can pass only if userEmailInfo saves a fresh
        // copy.
        UserManager.clearUserEmailInfo()

        var done = false
        App.appViewModel.userEmailInfo("") { done = true }
        val end = System.currentTimeMillis() + 10_000
        // idle() runs the work posted to the main looper, and the short sleep lets other threads
        // progress. After 10 s the loop gives up, and the !! below then fails if nothing was
        // stored.
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val info = UserManager.getUserEmailInfo()!!
        assertEquals("me@test", info.account)
        // The IMAP fields come from receiveConfig and the SMTP fields from sendConfig.
        assertEquals("imap.test", info.IMAPHost)
        assertEquals(1143, info.IMAPPort)
        assertEquals("smtp.test", info.SMTPHost)
        assertEquals("Chats", info.chatInbox)
    }
}
