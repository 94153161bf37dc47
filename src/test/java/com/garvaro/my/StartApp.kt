package com.garvaro.my

import com.garlator.lib_base.data.TestBackend
import com.garvaro.module_login.ui.LoginActivity
import com.garvaro.module_login.ui.splash.GuideActivity
import com.garvaro.module_main.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README, "Start"): `mvn -B test -Dtest=StartApp`. Starts the backend stand-in and a
 * mail server on loopback, starts the app from its manifest (application, launcher), follows the screens
 * it opens through the guide, the agreement, an SMS-code login and the first box password, prints the
 * texts on each screen (each tab of the main screen), binds the mailbox through the mail screens and saves a
 * picture of the main screen to target/start-screen.png.
 * Not a test (surefire runs it only when named).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // The backend stand-in on a loopback port; the app is pointed at it through app.server.url.
        val backend = TestBackend.ready()
        val mail = LoopbackMail.start()
        try {
            println("backend ${backend.url()}, mail smtps ${mail.smtps.port} imaps ${mail.imaps.port} on 127.0.0.1")
            Screens.fresh()
            // First start: guide, agreement, login with the backend's SMS code, first box password, main screen.
            val guide = show(Screens.settle(Screens.launch())) as GuideActivity
            Screens.agree(guide)
            val login = show(Screens.next()!!) as LoginActivity
            show(Screens.logIn(login, "13900001111", "123456") { backend.codeSentTo(it) })
            val main = show(Screens.next()!!) as MainActivity
            with(main.mBinding) { listOf(rlEncryption, rlAddressList, rlMyself, rlTalk) }.forEach {
                it.performClick()
                Screens.idle()
                show(main)
            }
            // The mailbox, bound the way a user does it: the chat tab's bind button, the mail server list, its
            // 其他 row and the server form (the loopback server's SSL host and ports)
            main.mBinding.rlTalk.performClick()
            Screens.idle()
            val form = LoopbackMail.bindThroughScreens(mail, "me@test.local") {
                main.findViewById<android.view.View>(com.garvaro.module_chat.R.id.toBindingEmail).performClick()
            }
            show(form)
            println("mailbox bound: ${com.garlator.lib_base.data.local.UserManager.getUserEmailInfo()?.account}")
            val png = File("target/start-screen.png")
            Screens.screenshot(main, png)
            println("screenshot: ${png.absolutePath}")
        } finally {
            mail.stop()
        }
    }

    private fun show(screen: android.app.Activity): android.app.Activity {
        println("screen: ${screen.javaClass.name}")
        Screens.texts(screen).forEach { println("  $it") }
        return screen
    }
}
