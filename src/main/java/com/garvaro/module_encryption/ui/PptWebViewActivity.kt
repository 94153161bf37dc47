/*
 * Shows a PPT courseware page in a WebView: start packs the url, market info and report data into
 * the Intent, and initViews reads them back, sets the title and loads the url. The companion keeps
 * a weak reference to the open screen's WebView so other code can reach it through getWebView, and
 * onDestroy drops it.
 */
package com.garvaro.module_encryption.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.ViewDataBinding
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.bean.MarketInfo
import com.garlator.lib_base.data.bean.ReportData
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.databinding.EncryptionActivityPptWebViewBinding
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

/**
 * PPT 课件：在网页中播放课件的在线地址；带着课件的观看规则与查看记录（问答与笔记按课件编号取）
 */
class PptWebViewActivity :
    BaseVMBActivity<NoViewModel, EncryptionActivityPptWebViewBinding>(R.layout.encryption_activity_ppt_web_view) {

    companion object {
        /**
         * Weak, so this static field does not keep a finished screen's view alive.
         */
        private var webViewRef: WeakReference<WebView>? = null

        /** The web view of the PPT screen now open, for the page's parameters. */
        fun getWebView(): WebView? = webViewRef?.get()

        fun start(context: Context, url: String, marketInfo: MarketInfo?, reportData: ReportData?) {
            context.startActivity(Intent(context, PptWebViewActivity::class.java)
                .putExtra("url", url)
                .putExtra("marketInfo", marketInfo)
                .putExtra("reportData", reportData))
        }
    }

    fun getContext(): Context = this

    fun getReportData(): ReportData? = intent.getParcelableExtra("reportData")

    fun getMarketInfo(): MarketInfo? = intent.getParcelableExtra("marketInfo")

    /**
     * The cast is unchecked, so a wrong VM type fails only where the result is used.
     */
    fun <VM : NoViewModel> getViewModel(): VM {
        @Suppress("UNCHECKED_CAST")
        return mViewModel as VM
    }

    fun <B : ViewDataBinding> getBinding(): B {
        @Suppress("UNCHECKED_CAST")
        return mBinding as B
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) = finish()
        })
        // Shows the file name without .iepf; with no report data the title is empty.
        mBinding.titleBar.title = getReportData()?.fileName?.replace(".iepf", "") ?: ""
        webViewRef = WeakReference(mBinding.webView)
        mBinding.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView.
        mBinding.webView.webViewClient = WebViewClient()
        // A missing url loads an empty string.
        mBinding.webView.loadUrl(intent.getStringExtra("url") ?: "")
        // 问答: the course's questions and notes in a popup
        mBinding.fileQaLayout.setOnClickListener(SingleClickListener(Ref.LongRef(), mBinding.fileQaLayout, this))
    }

    override fun onDestroy() {
        // Cleared only if it still points at this screen's view, so a newer screen's reference
        // survives.
        if (webViewRef?.get() === mBinding.webView) webViewRef = null
        super.onDestroy()
    }
}
