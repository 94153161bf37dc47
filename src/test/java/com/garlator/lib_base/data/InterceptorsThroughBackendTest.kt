/*
 * Exercises the app's HTTP chain against the test backend: encrypted bodies and answers, token
 * refresh on expiry, logout on a refused refresh, the error codes for an unknown session and for
 * exhausted keys, and a plain upload. Each test first logs in with its own phone number, so the
 * tokens saved in UserManager belong to that user. The expiry tests set the backend.tokenSeconds
 * property only around the login call, so only that login gets short-lived tokens.
 */
package com.garlator.lib_base.data

import app.api.CloudApiService
import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.TestBackend.body
import com.garlator.lib_base.data.TestBackend.login
import com.garlator.lib_base.data.bean.User
import com.garlator.lib_base.data.bean.UserToken
import com.garlator.lib_base.data.local.IpManager
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.http.RetrofitManager
import com.garlator.lib_base.secretkey.EncryptionAndDecryptionUtils
import com.garlator.lib_base.secretkey.SymmetricEncoder
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class InterceptorsThroughBackendTest {

    @Test
    fun answerIsEncryptedOnTheWireAndDecryptedByTheChain() = runBlocking {
        val login = login("13700000031")
        // A service from RetrofitManager goes through the app's interceptors, so userInfo hands
        // back data as plain JSON that Gson can read.
        val service = RetrofitManager.createService(CloudApiService::class.java)
        val user = Gson().fromJson(service.userInfo(body()).data, User::class.java)
        assertEquals(login.user.userId, user.userId)

        // the same call without the app's interceptors: body and answer are ciphertext under the jti key
        val key = SymmetricEncoder.encode(login.jti)
        val raw = OkHttpClient().newCall(
            Request.Builder().url(IpManager.getBaseUrl() + "mobile/code/user/info")
                .header("Authorization", "Bearer " + login.accessToken)
                .post(body().let { EncryptionAndDecryptionUtils.encryption(key, "{}") }.let { okhttp3.RequestBody.create(null, it) })
                .build()
        ).execute().body!!.string()
        // data arrives as a ciphertext string, and a leading { would mean the backend had answered
        // in plain JSON.
        val data = JsonParser.parseString(raw).asJsonObject.get("data").asString
        assertTrue(!data.startsWith("{"))
        assertEquals(login.user.userId, Gson().fromJson(EncryptionAndDecryptionUtils.decryption(key, data), User::class.java).userId)
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallRepeated() = runBlocking {
        // With a one-second lifetime and the 1.5 s sleep below, the access token has expired by
        // the time userInfo runs.
        System.setProperty("backend.tokenSeconds", "1")
        val login = try { login("13700000032") } finally { System.clearProperty("backend.tokenSeconds") }
        Thread.sleep(1500)
        val info = DataRepository.userInfo(body())
        assertEquals(info.message, 1, info.code)
        assertEquals(login.user.userId, Gson().fromJson(info.data, User::class.java).userId)
        // Both the access and the refresh token differ from the login's, so the chain stored the
        // new pair before repeating the call that then succeeded.
        assertNotEquals(login.accessToken, UserManager.userToken?.accessToken)
        assertNotEquals(login.refreshToken, UserManager.getRefreshToken())
    }

    @Test
    fun refusedRefreshLogsOut() = runBlocking {
        System.setProperty("backend.tokenSeconds", "1")
        try { login("13700000036") } finally { System.clearProperty("backend.tokenSeconds") }
        // Overwriting the refresh token makes the backend refuse the refresh once the access token
        // has expired.
        UserManager.saveRefreshToken("not-a-refresh-token")
        Thread.sleep(1500)
        // The 2007 reaches the caller, and the stored user token is cleared.
        assertEquals(2007, DataRepository.userInfo(body()).code)
        assertEquals(null, UserManager.userToken)
    }

    @Test
    fun unknownSessionAnswers2005() = runBlocking {
        login("13700000033")
        // These tokens name a session the backend never issued, so the answer is 2005 with no
        // token expiry involved.
        UserManager.saveUserToken(UserToken("stale-jti", "stale-token"))
        assertEquals(2005, DataRepository.userInfo(body()).code)
    }

    @Test
    fun keysRunOutWith7000() = runBlocking {
        login("13700000034")
        // The first request is granted exactly five keys, while asking for 100 more gets 7000
        // instead of data.
        val keys = DataRepository.encode(body("count" to 5))
        assertEquals(1, keys.code)
        assertEquals(5, JsonParser.parseString(keys.data).asJsonArray.size())
        assertEquals(7000, DataRepository.encode(body("count" to 100)).code)
    }

    @Test
    fun uploadGoesPlainAndComesBackByItsUrl() = runBlocking {
        login("13700000035")
        val part = MultipartBody.Part.createFormData("file", "note.txt", "隐私内容".toByteArray().toRequestBody("text/plain".toMediaType()))
        val result = DataRepository.uploads(listOf(part))
        assertEquals(result.message, 1, result.code)
        // data is the file's URL under the default IP's /files/ path, and fetching it with a bare
        // client returns the original text, so the stored file is plain.
        val url = result.data!!
        assertTrue(url.startsWith(IpManager.defaultIP + "/files/"))
        assertEquals("隐私内容", OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.string())
    }
}
