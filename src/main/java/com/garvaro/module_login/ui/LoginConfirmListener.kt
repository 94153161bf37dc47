/*
 * Runs when the user accepts the agreement dialog: it ticks the checkbox so later login taps skip
 * the dialog, then logs in the same way the login button does, with code as password and phone as
 * username.
 */
package com.garvaro.module_login.ui

import com.garlator.lib_base.ext.toJson
import com.google.gson.JsonObject
import com.garvaro.lib_base.widgets.UseServiceAgreementAndPrivacyDialog

class LoginConfirmListener(
private val activity: LoginActivity
) : UseServiceAgreementAndPrivacyDialog.OnDialogClickListener {
    override fun setOnSubmitClickListener() {
        activity.mBinding.check.isChecked = true
        activity.showLoading("登录中...")
        var pass = activity.mViewModel.code.get();
        var user = activity.mViewModel.phone.get();
        activity.mViewModel.login(toJson(JsonObject().apply {
            addProperty("password", pass)
            addProperty("username", user)
        }))
    }
}
