package com.garvaro.module_mail.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EmailMessageBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Clears the message's deleted flag in the database on a worker thread,
// then resets the list and scrolls it back to the top.
internal suspend fun refreshAfterDelete(
  activity: EmailListActivity,
  model: EmailMessageBean,
) {
  withContext(Dispatchers.Default) { markEmailNotDeleted(model) }
  // Runs only after the write returns, so the reset list reads the cleared flag.
  activity.resetList()
  activity.binding.recyclerView.scrollToPosition(0)
  activity.binding.page.refresh()
}

private fun markEmailNotDeleted(model: EmailMessageBean) {
  // Set before the update so the stored row gets false.
  model.isDelete = false
  App.database.emailMessageDao().update(model)
}
