/*
 * Records a failed send by setting sendMessageStatus to 2 and saving the message off the main
 * thread. On the main thread it then dismisses the loading popup, puts the model into the adapter
 * at position and redraws that row.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EmailMessageBean
import com.drake.brv.utils.bindingAdapter
import com.hjq.toast.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PostMessageRetry(
    private val model: EmailMessageBean,
    private val activity: IMDetailsActivity,
    private val position: Int,
) {

    suspend fun run() {
        withContext(Dispatchers.Default) {
            model.sendMessageStatus = 2
            App.database.emailMessageDao().update(model)
            withContext(Dispatchers.Main) {
                activity.dismissLoadingPopup()
                // If the adapter has no data list, the set is skipped but the row is still
                // refreshed.
                activity.mBinding.recyclerView.bindingAdapter._data?.set(position, model)
                activity.mBinding.recyclerView.bindingAdapter.notifyItemChanged(position)
                Toaster.show("发送失败")
            }
        }
    }
}
