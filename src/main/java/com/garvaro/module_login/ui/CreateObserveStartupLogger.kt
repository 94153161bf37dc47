/*
 * Function object that, when invoked, reports the sk_start_app event through App.appViewModel.
 */
package com.garvaro.module_login.ui

import com.garlator.lib_base.base.App

internal class CreateObserveStartupLogger : () -> Unit {
    override fun invoke() {
        App.appViewModel.report(
            "sk_start_app",
            "用户登录后,每次冷启动app"
        )
    }
}
