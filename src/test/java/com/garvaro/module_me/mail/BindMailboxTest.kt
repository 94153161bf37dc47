/*
 * Binds a mailbox through the mail server screens against a GreenMail server on loopback. It then
 * checks what UserManager stored, the toast shown and that both screens close. A second form with
 * a wrong password must store nothing, and a separate test checks the port range message. The
 * server is stopped in finally, so its ports are freed even when an assertion fails.
 */
package com.garvaro.module_me.mail

import android.os.Looper
import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.TestBackend
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.utils.ActivityStack
import com.garvaro.my.LoopbackMail
import com.garvaro.my.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BindMailboxTest {

    @Test
    fun theServerFormBindsTheMailboxOverSslAndAWrongPasswordIsRefused() {
        val mail = LoopbackMail.start()
        try {
            Screens.fresh()
            // The logged-in user from TestBackend is stored before any mail screen opens.
            UserManager.setUserData(TestBackend.login("13900000071").user)
            val form = LoopbackMail.bindThroughScreens(mail, "me@test.local")
            // Two seconds after 绑定成功 the form and the server list under it close
            val servers = ActivityStack.getAllActivities().last { it is AddEmailActivity }
            // Each poll moves the main looper on by 100 ms, so the two-second delayed close is
            // reached after about twenty polls.
            Screens.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); form.isFinishing && servers.isFinishing }
            val info = UserManager.getUserEmailInfo()!!
            // The stored ports must be the ephemeral ports GreenMail picked, read back from its
            // IMAPS and SMTPS setups.
            assertEquals(mail.imaps.port, info.IMAPPort)
            assertEquals(mail.smtps.port, info.SMTPPort)
            assertEquals("secret", info.password)
            assertTrue(info.IMAPSSLEnable && info.SMTPSSLEnable)
            assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())

            // The same form with a wrong password: refused, nothing stored
            UserManager.clearUserEmailInfo()
            val again = org.robolectric.Robolectric.buildActivity(EmailServiceSettingActivity::class.java).setup().get()
            with(again.mBinding) {
                tvEmailCount.setText("me@test.local")
                tvEmailCountPassword.setText("wrong")
                tvServer.setText("127.0.0.1")
                tvPort.setText(mail.imaps.port.toString())
                tvSendServer.setText("127.0.0.1")
                tvSendPort.setText(mail.smtps.port.toString())
                tvModuleLogin.performClick()
            }
            Screens.waitFor { ShadowToast.getTextOfLatestToast() == "密码错误或没有开启授权" }
            assertNull(UserManager.getUserEmailInfo())
        } finally {
            mail.stop()
        }
    }

    @Test
    fun aPortTooLongForAnIntGetsTheRangeMessage() {
        Screens.fresh()
        UserManager.setUserData(TestBackend.login("13900000072").user)
        val form = org.robolectric.Robolectric.buildActivity(EmailServiceSettingActivity::class.java).setup().get()
        with(form.mBinding) {
            tvEmailCount.setText("me@test.local")
            tvEmailCountPassword.setText("secret")
            tvServer.setText("127.0.0.1")
            // 99999999999 is larger than Int.MAX_VALUE (2147483647). The form must still answer
            // with the range message.
            tvPort.setText("99999999999")
            tvSendServer.setText("127.0.0.1")
            tvSendPort.setText("465")
            tvModuleLogin.performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("端口号范围0-65535", ShadowToast.getTextOfLatestToast())
    }
}
