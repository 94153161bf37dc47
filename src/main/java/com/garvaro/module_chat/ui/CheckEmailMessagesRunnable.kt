/*
 * Reads the first 20 stored email messages for activity.userEmail with a blocking DAO call and
 * compares them with the start of the adapter's current list. When they differ, it posts
 * ReloadEmailMessagesRunnable to the UI thread so the list is reloaded.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.utils.ThreadUtils
import com.drake.brv.utils.bindingAdapter

class CheckEmailMessagesRunnable(private val activity: IMDetailsActivity) : Runnable {
    override fun run() {
        // Check if the database has updated
        val updatedMessages = App.database.emailMessageDao().getDataBlocking(0, 20, "${activity.userEmail}")
        var listsEqual =
            if (activity.mBinding.recyclerView.bindingAdapter._data?.size ?: 0 >= updatedMessages.size) {
                if (updatedMessages.size != 0)
                    activity.areListsEqual(
                        updatedMessages,
                        activity.mBinding.recyclerView.bindingAdapter._data!!.subList(0, updatedMessages.size) as MutableList<EmailMessageBean>
                    )
                else
                    true
            } else {
                // Fewer items are shown than were fetched, and a missing list always forces a
                // reload.
                if (activity.mBinding.recyclerView.bindingAdapter._data == null)
                    false
                else if (updatedMessages.size != 0)
                    activity.areListsEqual(
                        updatedMessages,
                        activity.mBinding.recyclerView.bindingAdapter._data!! as MutableList<EmailMessageBean>
                    )
                else
                    true
            }
        if (!listsEqual) {
            ThreadUtils.runOnUiThread(ReloadEmailMessagesRunnable(activity))
        }
    }
}
