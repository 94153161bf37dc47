package com.garlator.lib_base.data

import backend.BackendServer
import com.garlator.lib_base.data.bean.LoginBean
import com.garlator.lib_base.data.bean.UserToken
import com.garlator.lib_base.data.local.IpManager
import com.garlator.lib_base.data.local.UserManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.nio.file.Files
import com.garvaro.module_login.data.DataRepository as LoginRepository

/** The backend stand-in on a loopback port, started once; the app reaches it through IpManager's setting. */
object TestBackend {
    private val dataDir by lazy { Files.createTempDirectory("backend").toFile() }

    val server: BackendServer by lazy {
        BackendServer.start(0, dataDir).also {
            System.setProperty(IpManager.SERVER_PROPERTY, it.url())
        }
    }

    /** The rows the server keeps in [table], read from its store file (written through on every change). */
    fun rows(table: String): List<JsonObject> =
        JsonParser.parseString(File(dataDir, "store.json").readText()).asJsonObject.getAsJsonArray(table)
            ?.map { it.asJsonObject }.orEmpty()

    fun body(vararg fields: Pair<String, Any?>): RequestBody =
        Gson().toJson(mapOf(*fields)).toRequestBody("application/json; charset=utf-8".toMediaType())

    /** Code login as the login screen does it: code sent, read where the SMS would go, token endpoint, tokens kept. */
    /** The server up, and shared storage as on a device (UserManager.deviceId asks Environment.isExternalStorageManager). */
    fun ready(): BackendServer {
        ShadowEnvironment.addExternalDir("sdcard")
        return server
    }

    fun login(phone: String): LoginBean = runBlocking {
        ready()
        assertEquals(1, DataRepository.getCode(body("phone" to phone, "codeType" to "0")).code)
        val code = server.codeSentTo(phone)
        val result = LoginRepository.login(body("grant_type" to "custom_note", "username" to phone, "password" to code))
        assertEquals(result.message, 1, result.code)
        result.data!!.also {
            UserManager.saveRefreshToken(it.refreshToken)
            UserManager.saveUserToken(UserToken(it.jti, it.accessToken))
        }
    }
}
