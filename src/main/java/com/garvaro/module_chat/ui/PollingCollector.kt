package com.garvaro.module_chat.ui

import app.util.ThreadPoolManager
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.mailkit.MailTaskRunner
import com.garlator.lib_base.mailkit.Tools
import java.util.Date
import java.util.function.Consumer
import kotlinx.coroutines.flow.FlowCollector

class PollingCollector(private val activity: IMDetailsActivity) : FlowCollector<String> {
    /**
     * The emitted string is ignored; each emission first stores the inbox's new mail (the friend's
     * chat mail among it): the mail above the highest uid already fetched, or the whole inbox once
     * when none was fetched yet, so a message deleted or burned here is not fetched again. It then
     * submits one check of the stored messages against the list.
     */
    override suspend fun emit(value: String) {
        val info = UserManager.getUserEmailInfo()
        val config = info?.toConfig()
        if (config != null) {
            val account = info.account ?: ""
            MailTaskRunner.MailStore(config).inboxFolder()
                .loadMessages(Tools.fetchedUid("InboxInfo", account), account, Date(0), Consumer { }, Consumer { })
        }
        ThreadPoolManager.getInstance().submit(PollingCheckRunnable(activity))
    }
}
