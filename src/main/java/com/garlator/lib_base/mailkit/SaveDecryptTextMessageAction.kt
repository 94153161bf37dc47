/*
 * Calls appViewModel.userInfo, then queues DecodeUtil.fixChatText for the message on the
 * ThreadPoolManager pool and returns the submit result without waiting.
 */
package com.garlator.lib_base.mailkit

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EmailMessageBean
import app.util.ThreadPoolManager
import com.garlator.lib_base.utils.DecodeUtil

class SaveDecryptTextMessageAction(private val model: EmailMessageBean) :
    () -> Any? {

    private fun cleanChat(bean: EmailMessageBean) = DecodeUtil.fixChatText(bean)

    override fun invoke(): Any? {
        App.appViewModel.userInfo("")
        return ThreadPoolManager.getInstance().submit { cleanChat(model) }
    }
}
