/*
 * When run, writes the checked mails back to the database off the main thread, then resets the
 * list, scrolls to the top and refreshes the page once the write has finished.
 */
package com.garvaro.module_mail.ui

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EmailMessageBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeleteEmailsRunnable(
    private val activity: EmailListActivity,
    private val checkData: List<EmailMessageBean>
) : Runnable {
    override fun run() {
        activity.lifecycleScope.launch {
            // The code after withContext runs only once the write returns, back in
            // lifecycleScope's context.
            withContext(Dispatchers.Default) {
                val dao = App.database.emailMessageDao()
                val list = checkData
                // The spread passes each bean as its own vararg argument; an empty list passes
                // none.
                dao.update(*list.toTypedArray())
            }
            activity.resetList()
            activity.binding.recyclerView.scrollToPosition(0)
            activity.binding.page.refresh()
        }
    }
}
