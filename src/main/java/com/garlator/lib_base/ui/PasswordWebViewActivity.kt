/*
 * Shows an inline HTML page whose button passes the text area's contents to translate through the
 * JavaScript bridge named "unlock". onResume loads the stored box password, keyed by the user's
 * phone when user data exists and by a fixed key otherwise. translate finishes the activity only
 * when the trimmed input equals that password. The back key is consumed, so it cannot close the
 * page. The forgot-password link opens box password validation when logged in and the login screen
 * otherwise.
 */
package com.garlator.lib_base.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Route
import com.garlator.lib_base.R
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.databinding.ActivityPasswordWebViewBinding
import com.garlator.lib_base.export.ModuleLoginApi
import com.garlator.lib_base.export.ModuleMainApi
import com.garlator.lib_base.export.ModuleMeApi
import com.garlator.lib_base.utils.ActivityStack
import com.garlator.lib_base.utils.SPSystemInfoUtils

/**
 * 翻译伪装解锁页：在翻译框里输入箱子密码并点“翻译”即解锁
 */
@Route(path = "/main/PasswordWebViewActivity")
class PasswordWebViewActivity :
    BaseVMBActivity<NoViewModel, ActivityPasswordWebViewBinding>(R.layout.activity_password_web_view) {

    /**
     * Stays empty until onResume fills it, and translate rejects all input while it is empty.
     */
    private var password = ""

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.webView.settings.javaScriptEnabled = true
        // The bridge name must match unlock.translate in the page's button; this activity is the
        // bridge object itself.
        mBinding.webView.addJavascriptInterface(this, "unlock")
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                mBinding.progressBar.progress = newProgress
                mBinding.progressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }
        }
        // A null base URL is enough because the page is inline and loads nothing else.
        mBinding.webView.loadDataWithBaseURL(
            null,
            "<html><body><h3>翻译</h3><textarea id='t' rows='6' style='width:100%'></textarea>" +
                "<button onclick='unlock.translate(document.getElementById(\"t\").value)'>翻译</button></body></html>",
            "text/html", "utf-8", null
        )
        mBinding.forgotPassword.setOnClickListener {
            if (UserManager.isLoggedIn()) {
                ModuleMeApi.navToValidateBoxPassActivity("digital", -1)
            } else {
                ModuleLoginApi.navToLoginActivity()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reread on every resume, so a password stored while this page was in the background
        // applies on return.
        password = if (UserManager.userData != null) {
            SPSystemInfoUtils.getParam("box_password_" + UserManager.userData!!.userPhone, "") as String
        } else {
            SPSystemInfoUtils.getParam("not_login_box_password_", "") as String
        }
    }

    /**
     * Bridge calls arrive on a WebView thread rather than the main thread, so the check and finish
     * go through runOnUiThread.
     */
    @JavascriptInterface
    fun translate(text: String) {
        runOnUiThread {
            // Only the input is trimmed: " 1234 " matches a stored "1234", but a stored value with
            // edge spaces can never match.
            if (password.isEmpty() || password != text.trim()) return@runOnUiThread
            // With this as the only tracked activity, a main or login screen opens first so the
            // app still has a screen after finish.
            if (ActivityStack.getActivityCount() <= 1) {
                if (UserManager.userData != null) ModuleMainApi.navToMainActivity() else ModuleLoginApi.navToLoginActivity()
            }
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
