/*
 * Sets the global EasyHttp configuration on the Default dispatcher. It uses the given OkHttp
 * client, IpManager.defaultIP as the server and a RequestHandler, with one retry after 2000 ms,
 * and into() applies the configuration.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.data.local.IpManager
import com.garlator.lib_base.http.RequestHandler
import com.hjq.http.EasyConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

internal class CoursewareHttpInitializer(
    private val okHttpClient: OkHttpClient,
) {
    suspend fun initialize() {
        withContext(Dispatchers.Default) {
            EasyConfig.with(okHttpClient)
                .setServer(IpManager.defaultIP)
                .setHandler(RequestHandler())
                .setRetryCount(1)
                .setRetryTime(2000)
                .into()
        }
    }
}
