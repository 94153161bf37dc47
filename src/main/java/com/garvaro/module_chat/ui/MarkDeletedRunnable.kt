/*
 * Soft-deletes a chat message by setting isDelete and zeroing uid, saves the row through
 * emailMessageDao, then posts RemoveAndNotifyRunnable to the UI thread to drop the message from
 * the list.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.utils.ThreadUtils
import com.drake.brv.BindingAdapter

class MarkDeletedRunnable(
    private val bean: EmailMessageBean,
    private val holder: BindingAdapter.BindingViewHolder
) : Runnable {
    override fun run() {
        bean.isDelete = true
        bean.uid = 0
        App.database.emailMessageDao().update(bean)
        // Only the list change goes to the UI thread; the database update above runs on whatever
        // thread calls run.
        ThreadUtils.runOnUiThread(RemoveAndNotifyRunnable(holder, bean))
    }
}
