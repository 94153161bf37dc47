/*
 * Encrypts the bodies of outgoing POST requests when a user token is stored, using a key derived
 * from that token's jti, and logs the encrypted text. Requests with other methods, requests sent
 * without a stored token, and the token and upload endpoints go on unchanged.
 */
package com.garlator.lib_base.http.interceptor

import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.secretkey.EncryptionAndDecryptionUtils
import com.garlator.lib_base.secretkey.SymmetricEncoder
import com.garlator.lib_base.utils.LogUtil
import com.hjq.toast.Toaster
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import java.io.IOException

/**
 * 自定义拦截器：加密请求参数并记录日志
 */
class LoggingInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBody: RequestBody? = request.body
        val method: String = request.method
        val url: String = request.url.toString()
        val userToken = UserManager.userToken
        if ("POST" == method && userToken != null) {
            // Token and upload endpoints are sent as they are, so their bodies stay unencrypted.
            if (url.contains("/sso/oauth/token")||url.contains("/oauth/uploads")) {
                return chain.proceed(request)
            }
            // 构建请求体内容
            val bodyContent = try {
                // writeTo copies the body into a buffer so its text can be read before the new
                // body is built.
                requestBody?.let {
                    val buffer = Buffer()
                    it.writeTo(buffer)
                    buffer.readUtf8() // 读取请求体的字符串
                } ?: "No Request Body"

            } catch (e: Exception) {
                // On failure the user sees a toast, and the empty result lets the original request
                // go out unchanged.
                Toaster.show("请求体解析失败")
                e.printStackTrace()
                ""
            }
            if (bodyContent.isNotEmpty()){
                // RefreshTokenInterceptor derives a key from the new jti in the same way when it
                // re-encrypts after a refresh.
                val secret = SymmetricEncoder.encode(userToken.jti)
                val encryptParams = EncryptionAndDecryptionUtils.encryption(secret, bodyContent)
                LogUtil.d("encryptParams==",encryptParams)
                val body = encryptParams.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                // Only the body is swapped; the method and headers stay as they were.
                val newRequest = request.newBuilder().method(method,body).build()
                return chain.proceed(newRequest)
            }
        }
        return chain.proceed(request)
    }
}
