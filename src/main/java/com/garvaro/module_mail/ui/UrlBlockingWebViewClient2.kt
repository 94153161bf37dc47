/*
 * Behaves like UrlBlockingWebViewClient: returning true for each request keeps the WebView from
 * loading navigated URLs.
 */
package com.garvaro.module_mail.ui

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

// 自定义 WebViewClient
class UrlBlockingWebViewClient2 : WebViewClient() {
    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        return true
    }
}
