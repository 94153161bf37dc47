/*
 * Runs on a pool thread: reads the newest stored messages for the chat's address and, when they
 * differ from the list shown, posts a reload to the UI thread.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.utils.ThreadUtils
import com.drake.brv.utils.bindingAdapter

class PollingCheckRunnable(
    private val activity: IMDetailsActivity
) : Runnable {

    override fun run() {
        val list = App.database.emailMessageDao().getDataBlocking(
            0,
            20,
            "${activity.userEmail}"
        )


        // Compare the latest stored messages with the ones currently shown
        val isSame = if ((activity.mBinding.recyclerView.bindingAdapter.models?.size
                ?: 0) >= list.size
        ) {
            // An empty store returns without any reload.
            if (list.size == 0) return
            // With 20 stored and 35 shown, only shown models 0 to 19 are compared.
            activity.areListsEqual(
                list,
                activity.mBinding.recyclerView.bindingAdapter.models!!.subList(0, list.size) as MutableList<EmailMessageBean>
            )
        } else {
            if (list.size == 0) return
            activity.areListsEqual(list,
                activity.mBinding.recyclerView.bindingAdapter.models!! as MutableList<EmailMessageBean>
            )
        }

        if (!isSame) {
            // Adapter work must run on the UI thread.
            ThreadUtils.runOnUiThread(ScrollToBottomRunnable(activity))
        }
    }


}
