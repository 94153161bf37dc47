/*
 * Deletes the message row on a background dispatcher, then closes the loading popup and drops the
 * item from the list.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EmailMessageBean
import com.drake.brv.utils.bindingAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun removeMessage(activity: IMDetailsActivity, model: EmailMessageBean, position: Int) {
    withContext(Dispatchers.Default) {
        App.database.emailMessageDao().delete(model)
    }
    activity.dismissLoadPop()
    with(activity.mBinding) {
        // With no adapter data, only the removal notice at position is sent.
        recyclerView.bindingAdapter._data?.let {
            (it as MutableList<Any?>).remove(model)
        }
        recyclerView.bindingAdapter.notifyItemRemoved(position)
    }
}
