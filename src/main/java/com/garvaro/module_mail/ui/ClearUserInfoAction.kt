/*
 * Clears the user info on the app view model by passing an empty string, then submits a pool task.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.utils.BHThreadPool

internal object ClearUserInfoAction : () -> Any? {
    override fun invoke(): Any? {
        (App.appViewModel as NoViewModel).userInfo("")
        return BHThreadPool.getInstance().commitTask {
        }
    }
}
