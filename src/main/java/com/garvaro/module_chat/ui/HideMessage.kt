/*
 * Keeps the message row but flags it as deleted with uid zero, then drops it from the visible
 * list.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EmailMessageBean
import com.drake.brv.utils.bindingAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun hideMessage(activity: IMDetailsActivity, model: EmailMessageBean, position: Int) {
    withContext(Dispatchers.Default) {
        model.uid = 0
        model.isDelete = true
        App.database.emailMessageDao().update(model)
    }
    with(activity.mBinding) {
        recyclerView.bindingAdapter._data?.let {
            (it as MutableList<Any?>).remove(model)
        }
        // The position must match the model's index, because the adapter is told about the removal
        // by index, not by object.
        recyclerView.bindingAdapter.notifyItemRemoved(position)
    }
    activity.dismissLoadPop()
}
