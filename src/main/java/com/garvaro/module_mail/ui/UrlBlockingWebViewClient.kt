/*
 * Stops a WebView from following any navigation, because returning true marks every URL load as
 * handled.
 */
package com.garvaro.module_mail.ui

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class UrlBlockingWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        // 返回true拦截所有跳转
        return true
    }
}
