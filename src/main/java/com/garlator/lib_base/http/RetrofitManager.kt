/*
 * Builds Retrofit service proxies on top of a freshly assembled OkHttp client. Every createService
 * call builds a new client, but all clients share the object's lazily created persistent cookie
 * jar and disk cache. Requests pass through the application interceptors in the order they are
 * added: headers first, then logging, caching, decryption and token refresh. The default base URL
 * is read from IpManager only once, when the object initialises, so later changes there are seen
 * only when a caller passes apiUrl.
 */
package com.garlator.lib_base.http

import android.os.Build
import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.local.IpManager
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.utils.AppVersionUtil
import com.garlator.lib_base.utils.Logger
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import app.net.interceptor.CacheInterceptor
import app.net.interceptor.DecryptInterceptor
import com.garlator.lib_base.http.interceptor.LoggingInterceptor
import com.garlator.lib_base.http.interceptor.RefreshTokenInterceptor
import com.garlator.lib_base.http.interceptor.logInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitManager {

    /**
     * This is evaluated once at object initialisation and never re-read.
     */
    val baseUrl: String = IpManager.getBaseUrl()
    const val CONNECT_TIMEOUT_SECONDS = 10


    // Cookie 管理器
    val cookieJar by lazy {
        // Cookies are persisted to SharedPreferences, so they survive restarts. Lazy init means
        // App.appContext must be ready before the first access.
        PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(App.appContext))
    }

    private val httpCache by lazy {
        // This is a 10 * 1024 * 1024 = 10,485,760 byte limit for the response cache in
        // cacheDir/net_cache.
        Cache(File(App.appContext.cacheDir, "net_cache"), 10 * 1024 * 1024)
    }

    /**
     * Forwards the request untouched. It stands in when adding logInterceptor throws, so the chain
     * still builds.
     */
    private class PassThroughInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            return chain.proceed(chain.request())
        }
    }

    // 头部拦截器
    private class HeaderInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val existingValue = request.url.toString()
            // The caller's apiversion is captured before rebuilding so it survives the
            // remove/re-add below, and it defaults to "v1".
            val apiVersion: String? =  request.header("apiversion")
            // The branch is chosen by token presence and URL. For example, a logged-in request to
            // ".../oauth/uploads/x" falls to the last branch and gets no auth headers.
            val modifiedRequest = if (UserManager.userToken != null && !existingValue.contains("/oauth/uploads")) {
                // Only when the caller set no Authorization are both the jti and Authorization
                // headers added, each prefixed "Bearer ".
                if (request.header("Authorization") == null) {
                    request.newBuilder()
                        .addHeader(
                            "jti", "Bearer ${
                                UserManager.userToken?.jti
                            }"
                        )
                        .addHeader(
                            "Authorization", "Bearer ${
                                UserManager.userToken?.accessToken
                            }"
                        )
                        .addHeader("deviceType", if (UserManager.isPad() == true) "PAD" else "Android")
                        .addHeader("version", AppVersionUtil.getVersionName(App.appContext))
                        .addHeader("deviceId", UserManager.deviceId)
                        .addHeader("deviceModel", Build.BRAND + ":" + Build.MODEL)
                        .removeHeader("apiversion")
                        .addHeader("apiversion", apiVersion ?: "v1")
                        .build()
                } else {
                    // The caller's own Authorization is kept and no jti is added. header()
                    // replaces apiversion in one step, with the same effect as remove plus add.
                    request.newBuilder()
                        .addHeader("deviceType", if (UserManager.isPad() == true) "PAD" else "Android")
                        .addHeader("version", AppVersionUtil.getVersionName(App.appContext))
                        .header("apiversion", apiVersion ?: "v1")
                        .addHeader("deviceId", UserManager.deviceId)
                        .addHeader("deviceModel", Build.BRAND + ":" + Build.MODEL)
                        .build()
                }
            } else {
                // With no token, or on an upload URL, only the device and version headers are
                // attached.
                request.newBuilder()
                    .addHeader("deviceType", if (UserManager.isPad() == true) "PAD" else "Android")
                    .addHeader("version", AppVersionUtil.getVersionName(App.appContext))
                    .removeHeader("apiversion")
                    .addHeader("apiversion", apiVersion ?: "v1")
                    .addHeader("deviceId", UserManager.deviceId)
                    .addHeader("deviceModel", Build.BRAND + ":" + Build.MODEL)
                    .build()
            }
            return chain.proceed(modifiedRequest)
        }
    }

    // 创建 OkHttp 客户端
    fun createClient(): OkHttpClient {
        // Application interceptors run in the order they are added, so HeaderInterceptor sees the
        // request first and RefreshTokenInterceptor sees it last.
        return OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor())
            .apply {
                // If accessing logInterceptor throws, the catch swaps in a pass-through so client
                // creation does not fail.
                try {
                    addInterceptor(logInterceptor)
                } catch (e: Exception) {
                    addInterceptor(PassThroughInterceptor())
                }
            }
            .addInterceptor(LoggingInterceptor())
            .cache(httpCache)
            .addInterceptor(CacheInterceptor(30))
            .addInterceptor(DecryptInterceptor())
            .connectTimeout(CONNECT_TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)// 10
            .cookieJar(cookieJar)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(RefreshTokenInterceptor())
            .retryOnConnectionFailure(true)
            .build()
    }


    fun <T> createService(
        serviceClass: Class<T>,
        apiUrl: String? = null,
    ): T {
        // This logs the default baseUrl even when apiUrl overrides it.
        Logger.debugDefault(baseUrl)
        // Each call creates a new OkHttpClient. Retrofit rejects a base URL that does not end in
        // "/".
        return Retrofit.Builder()
            .client(createClient())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(apiUrl ?: baseUrl)
            .build().create(serviceClass)
    }

}
