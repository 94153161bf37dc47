package com.garlator.lib_base.mailkit

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EmailMessageBean

/**
 * Calls appViewModel.userInfo, then saves the message through Tools.saveMessage on the calling
 * thread.
 */
class SaveDecryptFileMessageAction(private val model: EmailMessageBean) : () -> Unit {
    override fun invoke() {
        App.appViewModel.userInfo("")
        Tools.saveMessage(model)
    }
}
