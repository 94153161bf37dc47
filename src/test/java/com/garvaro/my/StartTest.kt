package com.garvaro.my

import android.view.View
import android.widget.TextView
import com.garlator.lib_base.data.TestBackend
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ui.SetPasswordActivity
import com.garvaro.module_login.R
import com.garvaro.module_login.ui.LoginActivity
import com.garvaro.module_login.ui.splash.GuideActivity
import com.garvaro.module_main.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
        agree(guide)
        assertTrue(UserManager.getUnFirst())
        assertTrue(Screens.next() is LoginActivity)
    }

    @Test
    fun loginWithTheSmsCodeLeadsToTheMainScreen() {
        val server = TestBackend.ready()
        UserManager.setUnFirst(true)
        val login = Screens.settle(Screens.launch()) as LoginActivity
        val phone = "13900001111"
        login.findViewById<TextView>(R.id.phone).text = phone
        login.findViewById<View>(R.id.getCode).performClick()
        Screens.waitFor { server.codeSentTo(phone) != null }
        login.findViewById<TextView>(R.id.code).text = server.codeSentTo(phone)
        login.findViewById<android.widget.CheckBox>(R.id.check).isChecked = true
        login.findViewById<View>(R.id.login).performClick()
        Screens.waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        // No box password yet: it is set first, then the main screen opens.
        val setPassword = Screens.next() as SetPasswordActivity
        setPassword.findViewById<TextView>(com.garlator.lib_base.R.id.etModulePwd).text = "123456"
        setPassword.findViewById<TextView>(com.garlator.lib_base.R.id.etModulePwdAffirm).text = "123456"
        setPassword.findViewById<View>(com.garlator.lib_base.R.id.btn_login).performClick()
        assertTrue(Screens.next() is MainActivity)
    }

    /** The enter button on the guide's last page, then "agree" in the agreement popup. */
    private fun agree(guide: GuideActivity) {
        guide.mBinding.viewPager.currentItem = guide.list.size - 1
        Screens.idle()
        guide.list.last().requireView().findViewById<View>(R.id.btnEnter).performClick()
        Screens.idle()
        guide.window.decorView.findViewById<View>(R.id.consent_user_privite).performClick()
    }
}
