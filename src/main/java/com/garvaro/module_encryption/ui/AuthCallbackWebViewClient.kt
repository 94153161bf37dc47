/*
 * Reads the authorization code from a page's URL once that page finishes loading, if the URL
 * contains the callback address followed by code=.
 */
package com.garvaro.module_encryption.ui

import android.webkit.WebView
import android.webkit.WebViewClient

internal class AuthCallbackWebViewClient : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String) {
        super.onPageFinished(view, url)
        if (url.contains("https://callback.example/?code=")) {
            // Splitting on code= puts the text before it at index 0 and the code at index 1,
            // ending at any later code=.
            val code = url.split("code=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]

        }
    }
}
