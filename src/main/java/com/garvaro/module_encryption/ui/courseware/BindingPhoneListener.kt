/*
 * Connects the phone-binding popup to the courseware list fragment. A code request sends the
 * phone, code type and area code through the view model. When that call succeeds, the loading
 * popup is hidden and the popup is told the code was sent. Binding posts the phone and code and
 * then reports success to the fragment. Choosing a country opens a picker activity for a result.
 */
package com.garvaro.module_encryption.ui.courseware

import android.content.Intent
import com.garlator.lib_base.base.AppConstants
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.ui.CountryCodeActivity
import com.garlator.lib_base.widgets.popup.BindingPhonePop
import com.google.gson.JsonObject

class BindingPhoneListener(private val fragment: GroupCoursewareListFragment) :
    BindingPhonePop.Listener {
    override fun onRequestCode(areaCode: String, phone: String) {
        fragment.showLoading("发送中...")
        fragment.mViewModel.sendCode(
            JsonObject().apply {
                addProperty("phone", phone)
                // The code type is always the string "0", and the area code is sent under the key
                // "code".
                addProperty("codeType", "0")
                addProperty("code", areaCode)
            }.toJson()
        ) {
            fragment.hideLoadingPopup()
            // bindingPhonePop is nullable, so if the popup is gone only the loading popup is
            // cleared.
            fragment.bindingPhonePop?.onCodeSent()
        }
    }

    override fun onBind(phone: String, code: String) {
        fragment.mViewModel.bindPhone(
            JsonObject().apply {
                addProperty("phone", phone)
                addProperty("code", code)
            }.toJson()
        ) { fragment.onBindingSuccess("") }
    }

    override fun onSelectCountryCode() {
        val intent = Intent(fragment.requireActivity(), CountryCodeActivity::class.java)
        // The chosen code comes back to the fragment's activity-result handling under request code
        // AppConstants.buildNumber.
        fragment.startActivityForResult(intent, AppConstants.buildNumber)
    }
}
