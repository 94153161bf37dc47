/*
 * Runs a login when invoked as a no-argument function: it reports an event, builds a JSON body
 * from the activity view model's phone and password, passes it to login, then calls
 * closeAfterLogin.
 */
package com.garvaro.module_login.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.ext.toJson
import com.google.gson.JsonObject
import kotlin.jvm.functions.Function0

class LoginClickAction(private val activity: ForgetPasswordActivity) :
    Function0<Unit> {

    override fun invoke() {
        doLogin()
    }

    private fun doLogin() {
        // Records the cold-start event before sending the login request
        App.appViewModel.report("sk_start_app", "用户登录后,每次冷启动app")
        activity.run {
            val requestJson = toJson(JsonObject().apply {
                addProperty("password", mViewModel.password.get())
                // The phone value is sent under the username key.
                addProperty("username", mViewModel.phone.get())
            })
            mViewModel.login(requestJson)
            closeAfterLogin()
        }
    }
}
