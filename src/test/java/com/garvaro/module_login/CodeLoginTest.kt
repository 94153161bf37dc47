package com.garvaro.module_login

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.garlator.lib_base.data.TestBackend
import com.garlator.lib_base.data.local.UserManager
import com.garvaro.module_login.ui.CodeLoginActivity
import com.garvaro.my.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Code login: phone and SMS code give the phone's account list, and the first account is logged in. */
@RunWith(RobolectricTestRunner::class)
class CodeLoginTest {

    @Test
    fun phoneAndSmsCodeLogInTheFirstAccount() {
        Screens.fresh()
        val server = TestBackend.ready()
        UserManager.setUnFirst(true)
        UserManager.logout() // no token left by an earlier test: the list is asked for unencrypted, as on a fresh device
        val phone = "13900002222"
        val login = Robolectric.buildActivity(CodeLoginActivity::class.java).setup().get()
        login.findViewById<TextView>(R.id.accountEdit).text = phone
        login.findViewById<View>(R.id.getCode).performClick()
        Screens.waitFor { server.codeSentTo(phone) != null }
        login.findViewById<TextView>(R.id.passwordEdit).text = server.codeSentTo(phone)
        login.findViewById<CheckBox>(R.id.check).isChecked = true
        login.findViewById<View>(R.id.loginButton).performClick()
        Screens.waitFor { login.isFinishing }
        assertEquals(phone, UserManager.userData?.userPhone)
        assertEquals("86", UserManager.getAreaCode())
        assertNotNull(UserManager.userToken)
        assertNotNull(UserManager.getRefreshToken())
    }
}
