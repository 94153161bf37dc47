/*
 * Callback with no arguments that sends a fixed handleError call to the shared App view model.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.base.NoViewModel

object DefaultErrorAction : () -> Unit {
    override fun invoke() {
        val viewModel: NoViewModel = App.appViewModel
        viewModel.handleError("")
    }
}
