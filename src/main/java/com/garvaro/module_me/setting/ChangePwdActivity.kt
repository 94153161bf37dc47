/*
 * Runs a phone-based password change screen. tvOldPasswordLabel opens CountryCodeActivity, and the
 * chosen dialing code comes back through onActivityResult to be shown on that label.
 * tvNewPasswordLabel requests a verification code and then disables itself for a 60-second
 * countdown. tvConfirmPasswordLabel sends the phone, code and password through the view model,
 * saves the login state and closes the screen. The timer is kept in a field so onDestroy can stop
 * it.
 */
package com.garvaro.module_me.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import com.garlator.lib_base.base.AppConstants
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.ui.CountryCodeActivity
import com.garvaro.module_me.R
import com.garvaro.module_me.databinding.MeActivityChangePwdBinding
import com.google.gson.JsonObject
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster

class ChangePwdActivity :
    BaseVMBActivity<ChangePwdViewModel, MeActivityChangePwdBinding>(R.layout.me_activity_change_pwd) {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ChangePwdActivity::class.java))
        }
    }

    /**
     * Default dialing code, replaced in onActivityResult when a code is picked.
     */
    var countryCode = "86"

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleBar, null)
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        mBinding.tvOldPasswordLabel.singleClick {
            startActivityForResult(Intent(mContext, CountryCodeActivity::class.java), AppConstants.buildNumber)
        }
        mBinding.tvNewPasswordLabel.singleClick {
            // Rejects a null or empty phone, or one shorter than 7 characters after trimming. For
            // example, " 12345 " trims to 5 characters and is rejected before any loading is shown
            // or request is sent.
            if(mViewModel.phoneField().get().isNullOrEmpty()||(mViewModel.phoneField().get()?.trim()?.length ?: 0)<7){
                Toaster.show("请输入正确手机号")
                return@singleClick
            }
            showLoading("发送中...")
            val jsonObject =JsonObject()
            jsonObject.addProperty("phone", mViewModel.phoneField().get())
            jsonObject.addProperty("codeType", "0")
            // The dialing code is read from the label text with the plus removed, so "+86" becomes
            // "86".
            jsonObject.addProperty("code", mBinding.tvOldPasswordLabel.text.toString().replace("+", ""))
            // Loading is dismissed and the countdown started only inside the callback given to
            // sendCode.
            mViewModel.sendCode(jsonObject.toJson()) {
                dismissLoadPop()
                startCountDown()
            }
        }
        // No input check here; the phone, code and password fields are sent as they are.
        mBinding.tvConfirmPasswordLabel.singleClick {
            showLoading("修改中...")
            val jsonObject =JsonObject()
            jsonObject.addProperty("phone", mViewModel.phoneField().get())
            jsonObject.addProperty("code", mViewModel.codeField().get())
            jsonObject.addProperty("password", mViewModel.passwordField().get())
            mViewModel.changePassword(jsonObject.toJson()) {
                // finish runs inside the saveLoginState callback, so the screen closes only after
                // that call reports back.
                mViewModel.saveLoginState("") {
                    Toaster.show("修改成功")
                    finish()
                }

                dismissLoadPop()
            }
        }
    }

    private var countDownTimer: CountDownTimer? = null
    private fun startCountDown() {
        mBinding.tvNewPasswordLabel.isEnabled = false
        // Counts 60000 ms in 1000 ms ticks. With 42000 ms left, the label shows 42, formatted
        // through R.string.time.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mBinding.tvNewPasswordLabel.text = getString(R.string.time, (millisUntilFinished / 1000).toString())
            }

            override fun onFinish() {
                mBinding.tvNewPasswordLabel.text = "获取验证码"
                mBinding.tvNewPasswordLabel.isEnabled = true
            }
        }.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores other request codes and non-OK results. A missing "code" extra leaves both the
        // label and countryCode unchanged.
        if (requestCode == AppConstants.buildNumber && resultCode == Activity.RESULT_OK) {
            val code = data?.getStringExtra("code")
            if (code != null) {
                mBinding.tvOldPasswordLabel.text = "+$code"
                countryCode = code
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // onFinish restores the label text and re-enables it before cancel stops further ticks.
        countDownTimer?.onFinish()
        countDownTimer?.cancel()
    }
}
