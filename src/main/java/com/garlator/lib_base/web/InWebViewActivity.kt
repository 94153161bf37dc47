/*
 * Shows a web page in a WebView beneath a title bar. The companion's start puts the address into
 * the "url" extra. initViews configures the WebView's settings, loads that address and keeps the
 * bar's title in step with the page, unless a "title" extra was supplied.
 */
package com.garlator.lib_base.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garlator.lib_base.R
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.databinding.ActivityWebViewBinding
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

class InWebViewActivity : BaseVMBActivity<NoViewModel, ActivityWebViewBinding>(R.layout.activity_web_view) {

    override fun initViews(savedInstanceState: Bundle?) {
        val webSetting = mBinding.webView.settings
        webSetting.javaScriptEnabled = true
        webSetting.domStorageEnabled = true
        webSetting.allowFileAccess = true
        webSetting.databaseEnabled = true
        webSetting.setSupportZoom(true)
        webSetting.builtInZoomControls = true
        webSetting.displayZoomControls = false
        webSetting.loadWithOverviewMode = true
        webSetting.useWideViewPort = true
        webSetting.cacheMode = WebSettings.LOAD_DEFAULT
        webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN // 这里设置网页自适应
        // Read once and captured by the chrome client below; when it is null or empty, the page's
        // own title is used instead.
        val outsideTitle = intent.getStringExtra("title")
        // With no "url" extra, nothing is loaded and the WebView stays blank.
        intent.getStringExtra("url")?.let { mBinding.webView.loadUrl(it) }
        // Attaching a plain WebViewClient keeps link navigation inside this WebView rather than
        // passing it to an external browser.
        mBinding.webView.webViewClient = WebViewClient()
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                // Empty page titles are ignored, so the bar keeps its previous text.
                if (!TextUtils.isEmpty(title)) {
                    // Example: with a "title" extra of "Help", every non-empty page title sets the
                    // bar to "Help"; without it, the bar follows each page.
                    if (TextUtils.isEmpty(outsideTitle)) {
                        mBinding.titleBar.setTitle(title)
                    } else {
                        mBinding.titleBar.setTitle(outsideTitle)
                    }
                }
                super.onReceivedTitle(view, title)
            }
        }
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener{
            // The left button acts as back and closes the screen.
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }

            override fun onTitleClick(titleBar: TitleBar) {

            }

            override fun onRightClick(titleBar: TitleBar) {

            }
        })
    }

    companion object {
        /**
         * Only the "url" extra is set here, so screens opened this way show the page titles.
         */
        fun start(context: Context, url: String) {
            val intent = Intent(context, InWebViewActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }
}
