/*
 * Forgot-password screen. A country code picked in CountryCodeActivity comes back through
 * onActivityResult and is kept in countryCode. The get-code button checks the phone length, then
 * sends phone, codeType and that country code as JSON to the view model's getCode. Confirmation is
 * handed to a LoginClickAction built with this activity.
 */
package com.garvaro.module_login.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garlator.lib_base.base.AppConstants
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.ui.CountryCodeActivity
import com.garvaro.module_login.R
import com.garvaro.module_login.databinding.LoginActivityForgetPasswordBinding
import com.google.gson.JsonObject
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster

/**
 * 忘记密码：手机号（区号）+ 短信验证码 + 新密码（两次一致才可确认）；确认由 [LoginClickAction] 完成
 */
class ForgetPasswordActivity :
    BaseVMBActivity<LoginViewModel, LoginActivityForgetPasswordBinding>(R.layout.login_activity_forget_password) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ForgetPasswordActivity::class.java))
        }
    }

    /**
     * Bare dialing code without "+", "86" until the user picks one; it is sent under the JSON key
     * "code".
     */
    private var countryCode = "86"

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) = finish()
        })
        mBinding.areaCodeText.singleClick {
            startActivityForResult(Intent(this, CountryCodeActivity::class.java), AppConstants.buildNumber)
        }
        mBinding.getCodeButton.singleClick {
            // The trimmed length is checked, and a null phone counts as 0. For example, " 12345 "
            // trims to 5, which is under 7, so only the toast shows.
            if ((mViewModel.phone.get()?.trim()?.length ?: 0) < 7) {
                Toaster.show("请输入正确手机号")
                return@singleClick
            }
            val json = JsonObject()
            // The untrimmed value is sent; trimming only guards the check above.
            json.addProperty("phone", mViewModel.phone.get())
            json.addProperty("codeType", "0")
            json.addProperty("code", countryCode)
            mViewModel.getCode(json.toJson()) { Toaster.show("验证码已发送") }
        }
        val confirm = LoginClickAction(this)
        mBinding.confirmButton.singleClick { confirm() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val code = data?.getStringExtra("code")
        // All three conditions must hold, so a cancelled pick or a missing "code" extra keeps the
        // previous code.
        if (requestCode == AppConstants.buildNumber && resultCode == Activity.RESULT_OK && code != null) {
            // Shown with a plus and stored without one: "44" displays as "+44".
            mBinding.areaCodeText.text = "+$code"
            countryCode = code
        }
    }

    fun closeAfterLogin() = finish()
}
