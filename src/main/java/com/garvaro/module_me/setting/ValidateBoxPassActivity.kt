/*
 * Confirms the user by SMS code before the box password changes. The get-code button requests a
 * code for the stored phone and, on success, starts a 60-second countdown. The validate button
 * sends a six-character code, and on success openSetting routes to the gesture or digital setup
 * screen and closes this one. The timer is kept in a field so that onDestroy can cancel it.
 */
package com.garvaro.module_me.setting

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import com.alibaba.android.arouter.facade.annotation.Route
import app.route.MeRoutes
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.ext.toJson
import com.garvaro.module_me.R
import com.garvaro.module_me.databinding.MeActivityValidateBoxPassBinding
import com.google.gson.JsonObject
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster

/**
 * 修改盒子密码前验证手机验证码；通过后按 moduleType 打开数字密码（digital）或手势密码（gesture）设置，
 * passwordType 原样带过去。
 */
@Route(path = "/me/ValidateBoxPassActivity")
class ValidateBoxPassActivity :
    BaseVMBActivity<NoViewModel, MeActivityValidateBoxPassBinding>(R.layout.me_activity_validate_box_pass) {

    private var countDownTimer: CountDownTimer? = null

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleBar, null)
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        // With no logged-in user the phone is empty, and that empty value is still sent in both
        // requests.
        val phone = UserManager.userData?.userPhone ?: ""
        mBinding.tvSendPhone.text = "验证码将发送至：" +
            if (phone.length >= 11) phone.substring(0, 3) + "****" + phone.substring(7) else phone
        mBinding.tvGetCode.singleClick {
            mViewModel.getCode(JsonObject().apply {
                addProperty("phone", phone)
                addProperty("codeType", "1")
            }.toJson()) { startTime() }
        }
        mBinding.btnValidate.singleClick {
            val code = mBinding.etCode.text.toString().trim()
            // Only the trimmed length is checked here, so any six characters pass.
            if (code.length != 6) {
                Toaster.show("请输入6位验证码")
                return@singleClick
            }
            mViewModel.valid(JsonObject().apply {
                addProperty("phone", phone)
                addProperty("code", code)
            }.toJson()) { openSetting() }
        }
    }

    private fun openSetting() {
        // -1 when the caller passed no type. The value goes on unchanged.
        val passwordType = intent.getIntExtra("passwordType", -1)
        // Any other moduleType, or none at all, opens the digital screen, and that screen gets no
        // passwordType.
        if (intent.getStringExtra("moduleType") == "gesture") {
            MeRoutes.openChangeGesturePwd(passwordType)
        } else {
            startActivity(Intent(this, ChangeDigiticalPwdActivity::class.java))
        }
        finish()
    }

    private fun startTime() {
        mBinding.tvGetCode.isEnabled = false
        // Runs 60 s with a tick each second, and the button stays disabled until onFinish. Each
        // tick shows the whole seconds left, e.g. 59500 ms shows 59.
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mBinding.tvGetCode.text =
                    getString(com.garlator.lib_base.R.string.time, (millisUntilFinished / 1000).toString())
            }

            override fun onFinish() {
                mBinding.tvGetCode.text = "获取验证码"
                mBinding.tvGetCode.isEnabled = true
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops later ticks from writing to the views of a destroyed activity.
        countDownTimer?.cancel()
    }
}
