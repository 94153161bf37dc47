/*
 * Builds a shared OkHttp logging interceptor at BASIC level that sends each log line to LogUtil
 * under one tag.
 */
package com.garlator.lib_base.http.interceptor

import com.garlator.lib_base.utils.LogUtil
import okhttp3.logging.HttpLoggingInterceptor

val logInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        LogUtil.d("okhttp=====", message)
    }
}).setLevel(HttpLoggingInterceptor.Level.BASIC)
