/*
 * Checks code login against the test backend: a successful login followed by user and email info,
 * and a login whose code differs from the one the backend sent, which must fail with no data.
 */
package com.garlator.lib_base.data

import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.TestBackend.body
import com.garlator.lib_base.data.TestBackend.login
import com.garlator.lib_base.data.bean.User
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.garvaro.module_login.data.DataRepository as LoginRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LoginThroughBackendTest {

    @Test
    fun codeLoginThenUserInfoAndEmailInfo() = runBlocking {
        val login = login("13800000011")
        assertEquals("13800000011", login.user.userPhone)

        // userInfo runs under the tokens that login just saved, so it returns the user who logged
        // in.
        val info = DataRepository.userInfo(body())
        assertEquals(1, info.code)
        val user = Gson().fromJson(info.data, User::class.java)
        assertEquals(login.user.userId, user.userId)
        assertEquals("13800000011", user.userPhone)

        val email = DataRepository.userEmailInfo(body())
        assertEquals(1, email.code)
        // For this new user the email info is an empty string in data, not null.
        assertEquals("", email.data)
    }

    @Test
    fun wrongCodeIsRefused() = runBlocking {
        val server = TestBackend.ready()
        DataRepository.getCode(body("phone" to "13800000012", "codeType" to "0"))
        // codeSentTo reads the code the backend issued for this phone. The test then sends
        // whichever of 000000 and 111111 differs from it, so the password is wrong whatever code
        // was sent.
        val sent = server.codeSentTo("13800000012")
        val result = LoginRepository.login(body("grant_type" to "custom_note", "username" to "13800000012",
            "password" to if (sent == "000000") "111111" else "000000"))
        assertNotEquals(1, result.code)
        assertEquals(null, result.data)
    }
}
