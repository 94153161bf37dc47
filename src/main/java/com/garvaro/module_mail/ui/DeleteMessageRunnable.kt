/*
 * Runs once a message delete completes. It removes the row from the local database, then dismisses
 * loading, scrolls to the first item and refreshes the page.
 */
package com.garvaro.module_mail.ui

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EmailMessageBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeleteMessageRunnable(
    private val activity: EmailListActivity,
    private val model: EmailMessageBean
) : Runnable {
    override fun run() {
        activity.lifecycleScope.launch {
            // The DAO call runs on Dispatchers.Default to keep database work off the main thread.
            // The UI steps below wait for it to finish.
            withContext(Dispatchers.Default) {
                App.database.emailMessageDao().delete(model)
            }
            activity.dismissLoadingPopup()
            activity.binding.recyclerView.scrollToPosition(0);
            activity.binding.page.refresh()
        }
    }
}
