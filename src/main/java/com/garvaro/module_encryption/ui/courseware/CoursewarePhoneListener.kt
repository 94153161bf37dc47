/*
 * Connects the phone-binding popup to the courseware list fragment. Each popup callback builds a
 * JSON body and passes it to the fragment's view model. The success lambdas then move the popup on
 * or close it. The loading indicator shown for sending a code is dismissed only in that call's
 * success lambda.
 */
package com.garvaro.module_encryption.ui.courseware

import android.content.Intent
import com.garlator.lib_base.base.AppConstants
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.ui.CountryCodeActivity
import com.garlator.lib_base.widgets.popup.BindingPhonePop
import com.google.gson.JsonObject
import com.hjq.toast.Toaster

class CoursewarePhoneListener(
    private val fragment: OrdinaryCoursewareListFragment
) : BindingPhonePop.Listener {
    override fun onSendCode(areaCode: String, phone: String) {
        fragment.showLoading("发送中...")
        val codeParams = JsonObject().apply {
            addProperty("phone", phone)
            addProperty("codeType", "0")
            addProperty("code", areaCode)
        }
        fragment.viewModel().sendVerificationCode(codeParams.toJson()){
            fragment.dismissLoading()
            // The popup is held as a nullable property, so it is told that the code was sent only
            // if the fragment still has it.
            fragment.bindingPopup?.onCodeSent()
        }
    }

    override fun onBindPhone(phone: String, code: String) {
        val bindParams = JsonObject().apply {
            addProperty("phone", phone)
            addProperty("code", code)
        }
        fragment.viewModel().bindPhone(bindParams.toJson()) {
            Toaster.show("绑定成功")
            // After binding, user info is refreshed before the popup closes.
            fragment.viewModel().refreshUserInfo("")
            fragment.bindingPopup?.dismiss()
        }
    }

    override fun onOpenCountryList() {
        val intent = Intent(fragment.requireActivity(), CountryCodeActivity::class.java)
        // The chosen country code comes back through the fragment's activity result, keyed by this
        // request code.
        fragment.startActivityForResult(intent, AppConstants.buildNumber)
    }
}
