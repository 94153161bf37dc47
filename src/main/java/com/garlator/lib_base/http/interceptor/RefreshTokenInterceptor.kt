/*
 * Watches each response for the business code 2007 and, when it appears, gets a new token and
 * sends the request once more with fresh credentials. Under one shared lock, intercept decrypts
 * the original body with the old key. It calls refreshToken only if the stored access token still
 * matches the one the request carried. It then re-encrypts the body with the new jti and resends
 * the request. refreshToken posts the stored refresh token through a separate client, saves the
 * returned tokens in UserManager, or logs out on code 2005.
 */
package com.garlator.lib_base.http.interceptor

import android.os.Build
import android.util.Log
import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.bean.RefreshTokenBean
import com.garlator.lib_base.data.bean.UserToken
import com.garlator.lib_base.data.local.IpManager
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.export.ModuleLoginApi
import com.garlator.lib_base.secretkey.EncryptionAndDecryptionUtils
import com.garlator.lib_base.secretkey.SymmetricEncoder
import com.garlator.lib_base.utils.AppVersionUtil
import com.garlator.lib_base.utils.LogUtil
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * 描述:token自动刷新拦截器
 */
class RefreshTokenInterceptor : Interceptor {

    // 使用锁对象来保证 lock 一旦创建就不会被修改
    private object LockHolder {
        /**
         * A nested object is a single instance, so every interceptor instance locks on the same
         * monitor.
         */
        val lock = Any() // 只初始化一次
    }

    @Throws(Exception::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // 获取原始请求
        val request = chain.request()
        // 发送请求并获取响应
        var response = chain.proceed(request)
        // Responses with no body or no content type are returned as received.
        try {
            if (response.body != null && response.body!!.contentType() != null) {
                // 读取响应体
                val mediaType = response.body?.contentType()
                // peekBody reads a copy and leaves the original body unread, so the response can
                // still be passed on.
                val source =
                    response.peekBody(Long.MAX_VALUE).string()
                val body: ResponseBody =
                    source.toResponseBody(mediaType)
                // A non-JSON body or a missing code throws here, and the catch then leaves the
                // first response as the result.
                val jsonObject = JSONObject(source)
                // 2007: token过期
                if (jsonObject.getInt("code") == 2007) {
                    // Concurrent requests that all get 2007 wait here. The first one refreshes,
                    // and later ones find the stored token already changed, so they skip the
                    // refresh.
                    synchronized(LockHolder.lock) {
                        val method = request.method
                        val cb = request.body
                        var bodyContent = cb?.let {
                            val buffer = Buffer()
                            it.writeTo(buffer)
                            buffer.readUtf8() // 读取请求体的字符串
                        } ?: ""

                        // Takes the value of the request's first header by position, with its
                        // Bearer prefix removed, as the key the body was encrypted with.
                        val responseToken = chain.request().headers.value(0)
                            .replace("Bearer ", "")
                        //解密原请求中已加密的请求体
                        val userToken = UserManager.userToken
                        // The body is turned back into plain text so it can be encrypted again
                        // with the new key.
                        if (bodyContent.isNotEmpty() && userToken != null) {
                            val secret = SymmetricEncoder.encode(responseToken)
                            bodyContent =
                                EncryptionAndDecryptionUtils.decryption(secret, bodyContent)
                        }

                        // token尚未被其他请求刷新时才重新获取
                        if ((chain.request().headers.value(1) == "Bearer " + UserManager.userToken?.accessToken)) {
                            //重新获取token
                            val refreshRes = refreshToken()
                            // If the refresh fails (logout, all attempts used up, or a network
                            // error), the original 2007 response is returned and the request is
                            // not sent again.
                            if (refreshRes == null) {
                                return response
                            }
                        }
                        // This stays empty when there was no body text or no token.
                        var encryptedContent = ""
                        if (bodyContent.isNotEmpty() && userToken != null) {
                            val secret = SymmetricEncoder.encode(UserManager.userToken?.jti)
                            encryptedContent =
                                EncryptionAndDecryptionUtils.encryption(secret, bodyContent)
                        }
                        LogUtil.d("RefreshTokenInterceptor      bodyContent==", bodyContent)
                        val newBody = encryptedContent.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        // Authorization and jit are replaced with the current stored values. A
                        // request that had no body is rebuilt with no body.
                        val newRequest: Request = chain.request().newBuilder()
                            .removeHeader("Authorization")
                            .removeHeader("jit")
                            .addHeader("Authorization", "Bearer " + UserManager.userToken?.accessToken)
                            .addHeader("jit", "Bearer " + UserManager.userToken?.jti)
                            .method(method, if (cb == null) null else newBody)
                            .build()
                        // The new request passes through the rest of the chain once, and its
                        // response is returned as is.
                        response = chain.proceed(newRequest)
                    }
                } else {
                    // Rebuilds the response around the peeked text so the caller still gets the
                    // full content.
                    response = response.newBuilder().body(body).build()
                }
            }
        } catch (e: Exception) {
        }
        return response
    }

    /**
     * Returns the parsed bean only on code 1, after storing both tokens. Returns null on code
     * 2005, after MAX_RETRIES replies with any other code, or on IOException.
     */
    private fun refreshToken(): RefreshTokenBean? {

        val json = JsonObject()
        json.addProperty("grant_type", "refresh_token")
        // The stored refresh token is sent as the refresh_token value.
        json.addProperty("refresh_token", UserManager.getRefreshToken())
        val jsonString = json.toString()
        val appVersion = AppVersionUtil.getVersionName(App.appContext)
        val deviceId = UserManager.deviceId
        val deviceModel = Build.MANUFACTURER
        // A separate client with its own timeouts, so the refresh call does not pass back through
        // this interceptor.
        val client = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            .readTimeout(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            .writeTimeout(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(DuplicateRequestInterceptor())
            .build()
        val request: Request = Request.Builder()
            .url(IpManager.defaultIP +"/sso/oauth/token")
            .addHeader("deviceType", "Android")
            .addHeader("version", appVersion)
            .addHeader("apiversion", "v1")
            .addHeader("deviceId", deviceId)
            .addHeader("deviceModel", deviceModel)
            .addHeader("Authorization", "Basic <CLIENT_CREDENTIALS>")
            .post(jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())) // Use POST method for token refresh
            .build()

        val call: Call = client.newCall(request)

        // 重试机制，网络异常时直接结束
        var attempt = 0
        try {
            while (attempt < MAX_RETRIES) {
                // An OkHttp Call can run only once, so each attempt executes a clone.
                val response: Response = call.clone().execute()
                val bodyString = response.body?.source()?.use { bufferedSource ->
                    bufferedSource.readUtf8()
                }
                val bean: RefreshTokenBean = Gson().fromJson(bodyString, RefreshTokenBean::class.java)
                // Codes other than 2005 and 1 fall through and count as a failed attempt; for
                // example, three such replies end the loop with null.
                when (bean.code) {
                    // refresh_token失效，需重新登录
                    2005 -> {
                        // An expired refresh token clears the session and opens the login screen.
                        UserManager.logout()
                        ModuleLoginApi.navToLoginActivity()
                        return null
                    }
                    1 -> {
                        // The saved jti and access token are what intercept reads right after this
                        // returns to build the new request.
                        UserManager.saveRefreshToken(bean.data.refreshToken)
                        UserManager.saveUserToken(
                            UserToken(
                                bean.data.jti,
                                bean.data.accessToken
                            )
                        )
                        return bean // 成功则返回
                    }
                }
                attempt++ // 增加重试次数
            }
            return null // 如果重试次数达到上限，返回null
        } catch (e: IOException) {
            // A network error ends the attempts at once instead of retrying.
            Log.e("RefreshTokenInterceptor", "Error refreshing token: ${e.message}")
        }
        return null
    }
}
