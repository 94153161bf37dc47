/*
 * Removes the checked rows on a background dispatcher and waits for that, so the list reset,
 * scroll to top and page refresh that follow see them gone.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.db.EmailMessageBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun deleteAndRefresh(activity: EmailListActivity, checkData: List<EmailMessageBean>) {
    withContext(Dispatchers.Default) {
        deleteCheckedMessages(checkData)
    }
    activity.resetList()
    activity.binding.recyclerView.scrollToPosition(0)
    activity.binding.page.refresh()
}
