/*
 * Forwards the phone-binding popup's actions to the fragment's view model, wrapping phone and code
 * fields into JSON bodies, and opens the country code screen for a result.
 */
package com.garvaro.module_encryption.ui.courseware

import android.content.Intent
import com.garlator.lib_base.base.AppConstants
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.ui.CountryCodeActivity
import com.garlator.lib_base.widgets.popup.BindingPhonePop
import com.google.gson.JsonObject
import com.hjq.toast.Toaster

class PhoneBindingListener(
    private val fragment: GroupCoursewareListFragment
) : BindingPhonePop.Listener {

    override fun onSendCode(areaCode: String, phone: String) {
        // The loading popup is hidden only in the success callback of sendVerifyCode.
        fragment.showLoading("发送中...")
        val jsonObject = JsonObject()
        jsonObject.addProperty("phone", phone)
        jsonObject.addProperty("codeType", "0")
        // Here the area code goes under the key "code", while onBindPhone uses "code" for the
        // verification code.
        jsonObject.addProperty("code", areaCode)
        fragment.mViewModel.sendVerifyCode(toJson(jsonObject)) {
            fragment.hideLoadingPopup()
            fragment.bindingPhonePop?.onCodeSent()
        }
    }

    override fun onBindPhone(phone: String, code: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("phone", phone)
        jsonObject.addProperty("code", code)
        fragment.mViewModel.bindPhone(toJson(jsonObject)) {
            Toaster.show("绑定成功")
            // After a successful bind, user info is reloaded before the popup is dismissed.
            fragment.mViewModel.loadUserInfo("")
            fragment.bindingPhonePop?.dismiss()
        }
    }

    override fun onSelectCountryCode() {
        val intent = Intent(
            fragment.requireActivity(),
            CountryCodeActivity::class.java
        )
        // The result returns to the fragment under the request code AppConstants.buildNumber.
        fragment.startActivityForResult(intent, AppConstants.buildNumber)
    }
}
