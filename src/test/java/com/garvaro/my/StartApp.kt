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
 * texts on each screen (each tab of the main screen) and saves a picture of the main screen to target/start-screen.png.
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
            println("backend ${backend.url()}, mail smtp ${mail.smtp.port} imap ${mail.imap.port} on 127.0.0.1")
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
