package com.garvaro.my

import com.garlator.lib_base.data.TestBackend
import com.garlator.lib_base.data.local.UserManager
import com.garvaro.module_login.ui.LoginActivity
import com.garvaro.module_login.ui.splash.GuideActivity
import com.garvaro.module_main.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import com.garvaro.module_me.data.DataRepository as MeRepository
import org.robolectric.RobolectricTestRunner

/** The start: launcher from the manifest, guide, agreement, login against the backend stand-in, main screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun fresh() = Screens.fresh()

    @Test
    fun firstStartFromTheLauncherShowsTheGuide() {
        val (intent, _) = Screens.launcher()
        assertEquals("com.garvaro.my.ui.login.SplashActivity", intent.component!!.className)
        val splash = Screens.launch()
        assertTrue(splash.isFinishing)
        assertTrue(Screens.next() is GuideActivity)
    }

    @Test
    fun agreeingOnTheGuideLeadsToLogin() {
        val guide = Screens.settle(Screens.launch()) as GuideActivity
        Screens.agree(guide)
        assertTrue(UserManager.getUnFirst())
        assertTrue(Screens.next() is LoginActivity)
    }

    @Test
    fun loginWithTheSmsCodeLeadsToTheMainScreenAndKeepsTheBoundMailbox() {
        val server = TestBackend.ready()
        // The user bound a mailbox earlier, on another device
        TestBackend.login("13900001111")
        runBlocking {
            val config = mapOf("host" to "127.0.0.1", "port" to 993, "protocol" to "imap", "password" to "secret")
            MeRepository.bindMailSaveOrUpdate(TestBackend.body("emailName" to "me@test.local", "config" to mapOf("receiveConfig" to config, "sendConfig" to config)))
        }
        UserManager.logout()
        val used = server.codeSentTo("13900001111")
        UserManager.setUnFirst(true)
        val login = Screens.settle(Screens.launch()) as LoginActivity
        // No box password yet: it is set first (SetPasswordActivity), then the main screen is started.
        Screens.logIn(login, "13900001111", "123456") { server.codeSentTo(it)?.takeIf { code -> code != used } }
        val main = Screens.next() as MainActivity
        // The login fetched the bound mailbox and keeps it for mail and chat
        Screens.waitFor { UserManager.getUserEmailInfo()?.account == "me@test.local" }
        assertEquals("secret", UserManager.getUserEmailInfo()!!.password)
        // Its four tabs, each opening the fragment its module routes to.
        assertTrue(Screens.texts(main).containsAll(listOf("消息", "加密", "通讯录", "我的")))
        val opened = HashSet<String>()
        fun seen() = main.supportFragmentManager.fragments.mapTo(opened) { it.javaClass.simpleName }
        seen()
        with(main.mBinding) { listOf(rlEncryption, rlAddressList, rlMyself) }
            .forEach { it.performClick(); Screens.idle(); seen() }
        assertTrue(opened.containsAll(listOf("ChatListFragment", "EncryptionFragment", "ChatContactListFragment", "MeFragment")))
    }
}
