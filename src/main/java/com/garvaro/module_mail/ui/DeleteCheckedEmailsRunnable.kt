/*
 * Deletes the checked messages from the database inside a Runnable, then resets, rewinds and
 * refreshes the activity's list.
 */
package com.garvaro.module_mail.ui

import androidx.lifecycle.lifecycleScope

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EmailMessageBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeleteCheckedEmailsRunnable(
    private val activity: EmailListActivity,
    private val checkData: MutableList<EmailMessageBean>
) : Runnable {
    override fun run() {
        activity.lifecycleScope.launch {
            // Remove the messages off the main thread, then refresh the list
            withContext(Dispatchers.Default) {
                // The spread operator passes every checked message to a single delete call, and an
                // empty list passes no arguments.
                App.database.emailMessageDao().delete(*checkData.toTypedArray())
            }
            activity.resetList()
            // Returns the view to the first item once the list has been reset.
            activity.binding.recyclerView.scrollToPosition(0)
            activity.binding.page.refresh()
        }
    }
}
