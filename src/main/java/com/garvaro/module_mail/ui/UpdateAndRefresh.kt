/*
 * Writes the checked messages to the local database on a background dispatcher and waits, so the
 * list reset, scroll to top and page refresh see the new values.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.db.EmailMessageBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun updateAndRefresh(activity: EmailListActivity, checkData: List<EmailMessageBean>) {
    withContext(Dispatchers.Default) {
        updateCheckedMessages(checkData)
    }
    activity.resetList()
    activity.binding.recyclerView.scrollToPosition(0)
    activity.binding.page.refresh()
}
