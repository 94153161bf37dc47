package com.garvaro.my

import backend.BackendServer
import com.garlator.lib_base.data.local.IpManager
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.ServerSetup
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.nio.file.Files

/**
 * The start command (README, "Start"): `mvn -B test -Dtest=StartApp`. Starts the backend stand-in and a
 * mail server on loopback, starts the app from its manifest (application, launcher), follows the screens
 * it opens, prints the texts on the last one and saves its picture to target/start-screen.png.
 * Not a test (surefire runs it only when named).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val backend = BackendServer.start(0, Files.createTempDirectory("backend").toFile())
        System.setProperty(IpManager.SERVER_PROPERTY, backend.url())
        val mail = GreenMail(
            arrayOf(
                ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP),
                ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_IMAP)
            )
        )
        mail.start()
        try {
            println("backend ${backend.url()}, mail smtp ${mail.smtp.port} imap ${mail.imap.port} on 127.0.0.1")
            val screen = Screens.settle(Screens.launch())
            println("screen: ${screen.javaClass.name}")
            Screens.texts(screen).forEach { println("  $it") }
            val png = File("target/start-screen.png")
            Screens.screenshot(screen, png)
            println("screenshot: ${png.absolutePath}")
        } finally {
            mail.stop()
            backend.stop()
        }
    }
}
