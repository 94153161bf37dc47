/*
 * Handles a failed delete by removing the message row from the local database anyway. It then
 * dismisses loading, jumps the list to its top and refreshes the page.
 */
package com.garvaro.module_mail.ui

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EmailMessageBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.function.Consumer

class DeleteMessageErrorConsumer(
    private val activity: EmailListActivity,
    private val model: EmailMessageBean
) : Consumer<Exception?> {
    override fun accept(t: Exception?) {
        // The exception is never read, so null and non-null errors take the same path. The job
        // lives in the activity's lifecycleScope and is cancelled if the activity is destroyed.
        activity.lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                App.database.emailMessageDao().delete(model)
            }
            activity.dismissLoadingPopup()
            activity.binding.recyclerView.scrollToPosition(0);
            activity.binding.page.refresh()
        }
    }

}
