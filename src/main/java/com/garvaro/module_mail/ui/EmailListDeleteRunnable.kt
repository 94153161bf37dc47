/*
 * Saves a message through the email message DAO on a background dispatcher, then rebuilds the
 * activity's list and refreshes its page.
 */
package com.garvaro.module_mail.ui

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EmailMessageBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EmailListDeleteRunnable(
    private val activity: EmailListActivity,
    private val model: EmailMessageBean
) : Runnable {
    override fun run() {
        activity.lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                App.database.emailMessageDao().update(model)
            }
            // Runs only after the write returns, so the reset list reflects the update.
            activity.resetList()
            activity.binding.recyclerView.scrollToPosition(0)
            activity.binding.page.refresh()
        }
    }
}
