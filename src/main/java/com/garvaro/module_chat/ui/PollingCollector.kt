package com.garvaro.module_chat.ui

import app.util.ThreadPoolManager
import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.mailkit.MailTaskRunner
import java.util.Date
import java.util.function.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class PollingCollector(private val activity: IMDetailsActivity) : FlowCollector<String> {
    /**
     * The emitted string is ignored; each emission first stores the inbox's new mail (the friend's
     * chat mail among it) from the day of the conversation's newest message on, then submits one
     * check of the stored messages against the list.
     */
    override suspend fun emit(value: String) {
        val info = UserManager.getUserEmailInfo()
        val config = info?.toConfig()
        if (config != null) {
            val newest = withContext(Dispatchers.Default) {
                App.database.emailMessageDao().getData2(0, 1, "${activity.userEmail}").firstOrNull()?.sendTime ?: 0L
            }
            MailTaskRunner.MailStore(config).inboxFolder()
                .loadMessages(0, info.account ?: "", Date(newest), Consumer { }, Consumer { })
        }
        ThreadPoolManager.getInstance().submit(PollingCheckRunnable(activity))
    }
}
