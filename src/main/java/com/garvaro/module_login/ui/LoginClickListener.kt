/*
 * Handles a debounced tap on the login button. If the agreement checkbox is unchecked, it shows
 * the agreement dialog, whose confirm listener checks the box and logs in; otherwise it shows a
 * loading state and sends the login request itself.
 */
package com.garvaro.module_login.ui

import android.view.View
import android.widget.TextView
import com.garlator.lib_base.ext.toJson
import com.google.gson.JsonObject
import kotlin.jvm.internal.Ref
import com.garvaro.lib_base.widgets.UseServiceAgreementAndPrivacyDialog

class LoginClickListener(
    private val lastClickTime: Ref.LongRef,
    private val clickedView: View,
    private val activity: LoginActivity
) : View.OnClickListener {
    override fun onClick(view: View) = run {
        val currentTimeMillis = System.currentTimeMillis()
        val elapsed = currentTimeMillis - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 500L) {
            return@run
        }
        val v = clickedView as TextView
        if (!activity.mBinding.check.isChecked){
            UseServiceAgreementAndPrivacyDialog(activity).apply {
                setOnDialogClickListener(LoginConfirmListener(activity))
            }.show()
        }else{
            activity.showLoading("登录中...")
            // The view model's code field is sent as the password and phone as the username, and
            // Gson stores a null value as JSON null.
            var pass = activity.mViewModel.code.get();
            var user = activity.mViewModel.phone.get();
            activity.mViewModel.login(toJson(JsonObject().apply {
                addProperty("password", pass)
                addProperty("username", user)
            }))
        }
    }
}
