/*
 * Marks a message deleted and zeroes its uid, writes it through emailMessageDao on the calling
 * thread, then hands RemoveAndNotifyTask to the UI thread to take it out of the list.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.utils.ThreadUtils
import com.drake.brv.BindingAdapter

class MarkDeletedTask(
    private val bean: EmailMessageBean,
    private val holder: BindingAdapter.BindingViewHolder
) : Runnable {
    override fun run() {
        bean.isDelete = true
        bean.uid = 0
        App.database.emailMessageDao().update(bean)
        ThreadUtils.runOnUiThread(RemoveAndNotifyTask(holder, bean))
    }
}
