/*
 * Keeps a WebView from following mailto: links. Both URL-loading hooks return true for such URLs,
 * which marks the load as handled. All other URLs go to the default WebViewClient behavior.
 */
package com.garvaro.module_mail.ui

import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.garlator.lib_base.utils.LogUtil

/**
     * 自定义WebViewClient处理mailto:协议
     */
    class MailtoWebViewClient(
    ) : WebViewClient() {

        /**
         * 旧版API：拦截mailto:链接
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return if (url.startsWith("mailto:")) {
                true // 拦截该协议
            } else {
                super.shouldOverrideUrlLoading(view, url)
            }
        }

        /**
         * API Level 21+：处理URL拦截
         */
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            // Logs each requested URL before the check.
            LogUtil.debug("","shouldOverrideUrlLoading-----${request.getUrl()}")
            val url = request.url.toString()
            // Only URLs that begin with mailto: are caught. A URL that only contains mailto:
            // later, such as in a query, loads normally.
            return if (url.indexOf("mailto:")!=-1&&url.startsWith("mailto:")) {
                true // 拦截
            } else {
                super.shouldOverrideUrlLoading(view, request)
            }
        }
    }
