package com.garvaro.module_encryption.ui.courseware

import android.content.Intent
import com.garlator.lib_base.base.AppConstants
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.ui.CountryCodeActivity
import com.garlator.lib_base.widgets.popup.BindingPhonePop
import com.google.gson.JsonObject
import com.hjq.toast.Toaster

internal class BindingPhoneListener(private val fragment: OrdinaryCoursewareListFragment) : BindingPhonePop.OnBindingPhoneListener {
    override fun getCode(
        areaCode: String,
        phone: String
    ) {
        fragment.showLoading("发送中...")
        //发送验证码
        val map: JsonObject = JsonObject().apply {
            addProperty("phone", phone)
            // codeType goes as the string "0". The area code is sent under the key "code", not a
            // verification code.
            addProperty("codeType", "0")
            addProperty("code", areaCode)
        }
        fragment.viewModel.sendCode(
            map.toJson()
        ) {
            // Loading is only cleared here, on success.
            fragment.hideDialog()
            // The popup may be gone by the time sending finishes. If so, the call is skipped.
            fragment.bindingPopOf()?.onCodeSent()
        }
    }

    override fun binding(phone: String, code: String) {
        //绑定手机号
        val map: JsonObject = JsonObject().apply {
            addProperty("phone", phone)
            addProperty("code", code)
        }
        fragment.viewModel.bindPhone(map.toJson()) {
            Toaster.show("绑定成功")
            // User info is reloaded only after a successful bind.
            fragment.viewModel.refreshUserInfo("")
            fragment.bindingPopOf()?.dismiss()
        }
    }

    override fun selectCountryCode() {
        val intent = Intent(fragment.requireActivity(), CountryCodeActivity::class.java)
        // AppConstants.buildNumber is the request code, so the result must be matched against that
        // same value.
        fragment.startActivityForResult(intent, AppConstants.buildNumber)
    }
}
