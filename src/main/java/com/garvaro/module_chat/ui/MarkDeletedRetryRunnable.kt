/*
 * Flags the message as deleted, resets its uid to 0 and writes it through the DAO on whatever
 * thread runs this. Only after that does it post RemoveAndNotifyRunnable to the UI thread, so the
 * row leaves the list once the database holds the change.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.utils.ThreadUtils
import com.drake.brv.BindingAdapter

/**
 * Retry-path twin of MarkDeletedRunnable, ending in RemoveAndNotifyRunnable as well.
 */
class MarkDeletedRetryRunnable(
    private val model: EmailMessageBean,
    private val holder: BindingAdapter.BindingViewHolder
) : Runnable {
    override fun run() {
        model.isDelete = true
        model.uid = 0
        App.database.emailMessageDao().update(model)
        ThreadUtils.runOnUiThread(RemoveAndNotifyRunnable(holder, model))
    }
}
