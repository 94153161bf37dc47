/*
 * Registration screen. It prefills the invite code from the start intent, lets the user pick a
 * country code and request an SMS code, then submits phone and code to the view model's login with
 * grant type custom_note. Two observers chain the rest: userInfoBeanLiveData stores the area code
 * and tokens and requests user info, and userLiveData then opens SetPasswordActivity and closes
 * this screen.
 */
package com.garvaro.module_login.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garlator.lib_base.base.AppConstants
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.data.bean.UserToken
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.ui.CountryCodeActivity
import com.garlator.lib_base.ui.SetPasswordActivity
import com.garlator.lib_base.utils.HttpApi
import com.garlator.lib_base.web.InWebViewActivity
import com.garvaro.module_login.R
import com.garvaro.module_login.databinding.LoginActivityRegisterBinding
import com.google.gson.JsonObject
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster

/**
 * 注册：手机号（区号）+ 短信验证码 + 邀请码。服务端在手机号第一次验证码登录时开户，
 * 注册成功即已登录，随后与登录页的首次登录一样先设置密码箱密码。
 */
class RegisterActivity :
    BaseVMBActivity<LoginViewModel, LoginActivityRegisterBinding>(R.layout.login_activity_register) {

    companion object {
        /**
         * Extras are read back by key in initViews, so the keys here and there must match.
         */
        fun start(context: Context, channelName: String, acvCode: String, invitationCode: String, inviteUserId: String) {
            context.startActivity(
                Intent(context, RegisterActivity::class.java)
                    .putExtra("channelName", channelName)
                    .putExtra("acvCode", acvCode)
                    .putExtra("invitationCode", invitationCode)
                    .putExtra("inviteUserId", inviteUserId)
            )
        }
    }

    private var countryCode = "86"

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) = finish()
        })
        // A missing extra becomes "", so the field holds no null from here.
        mViewModel.inviteCode.set(intent.getStringExtra("invitationCode") ?: "")
        mBinding.areaCodeText.singleClick {
            startActivityForResult(Intent(this, CountryCodeActivity::class.java), AppConstants.buildNumber)
        }
        mBinding.getCodeButton.singleClick {
            // A trimmed length under 7, or a null phone, stops with a toast before any request.
            if ((mViewModel.phone.get()?.trim()?.length ?: 0) < 7) {
                Toaster.show("请输入正确手机号")
                return@singleClick
            }
            val json = JsonObject()
            json.addProperty("phone", mViewModel.phone.get())
            json.addProperty("codeType", "0")
            json.addProperty("code", countryCode)
            // The country code travels under "code"; the SMS code is not part of this request.
            mViewModel.getCode(json.toJson()) { Toaster.show("验证码已发送") }
        }
        mBinding.submitButton.singleClick {
            // Both callbacks passed to login below dismiss this popup.
            showLoading("注册中...")
            val json = JsonObject()
            json.addProperty("grant_type", "custom_note")
            json.addProperty("username", mViewModel.phone.get())
            // The SMS code goes in the password field, with the phone as username.
            json.addProperty("password", mViewModel.code.get())
            json.addProperty("invitationCode", mViewModel.inviteCode.get())
            json.addProperty("channel", intent.getStringExtra("channelName") ?: "")
            // Read at submit time, so a country picked after requesting the code is the one sent.
            json.addProperty("countryCode", countryCode)
            mViewModel.login(json.toJson(), { dismissLoadingPopup() }, { dismissLoadingPopup() })
        }
        mBinding.serverText.singleClick {
            // The service terms use the agreement URL with "type=2" replaced by "type=1". A URL
            // without "type=2" opens unchanged, the same page as the privacy link.
            startActivity(Intent(this, InWebViewActivity::class.java)
                .putExtra("url", HttpApi.AGREEMENT_URL.replace("type=2", "type=1")))
        }
        mBinding.privacyText.singleClick {
            startActivity(Intent(this, InWebViewActivity::class.java).putExtra("url", HttpApi.AGREEMENT_URL))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val code = data?.getStringExtra("code")
        if (requestCode == AppConstants.buildNumber && resultCode == Activity.RESULT_OK && code != null) {
            mBinding.areaCodeText.text = "+$code"
            countryCode = code
        }
    }

    override fun createObserve() {
        // Calls super first, then adds this screen's observers.
        super.createObserve()
        mViewModel.userInfoBeanLiveData.observe(this) {
            // countryCode is read when the response arrives. The tokens are stored before userInfo
            // is requested.
            UserManager.setAreaCode(countryCode)
            UserManager.saveRefreshToken(it.refreshToken)
            UserManager.saveUserToken(UserToken(it.jti, it.accessToken))
            // This screen moves on only when userLiveData emits.
            mViewModel.userInfo("")
        }
        mViewModel.userLiveData.observe(this) {
            Toaster.show("注册成功")
            // finish removes this screen from the back stack, so pressing back from the password
            // screen does not return here.
            startActivity(Intent(this, SetPasswordActivity::class.java))
            finish()
        }
    }
}
