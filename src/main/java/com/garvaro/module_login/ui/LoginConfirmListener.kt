package com.garvaro.module_login.ui

import com.garlator.lib_base.ext.toJson
import com.google.gson.JsonObject
import dialog.AgreementDialog

class LoginConfirmListener(
private val activity: LoginActivity
) : AgreementDialog.OnDialogClickListener {
    override fun onConfirm() {
        // Checks the box first, so the next login tap skips the dialog.
        activity.binding.cbAgreement.isChecked = true
        activity.showLoading("登录中...")
        var pass = activity.viewModel.password.get();
        var user = activity.viewModel.username.get();
        activity.viewModel.login(toJson(JsonObject().apply {
            addProperty("password", pass)
            addProperty("username", user)
        }))
    }
}
