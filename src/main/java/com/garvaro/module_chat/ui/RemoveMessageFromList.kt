/*
 * Deletes the message row on a background dispatcher, then hides the loading popup and removes the
 * model from the chat list.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EmailMessageBean
import com.drake.brv.utils.bindingAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//移除数据
suspend fun IMDetailsActivity.removeMessageFromList(
    model: EmailMessageBean,
    position: Int
) {
    withContext(Dispatchers.Default) {
        App.database.emailMessageDao().delete(model)
    }
    dismissLoadingPopup()
    mBinding.recyclerView.bindingAdapter.models?.remove(model)
    // position must be the removed model's former index; otherwise the adapter animates the wrong
    // row away.
    mBinding.recyclerView.bindingAdapter.notifyItemRemoved(position)
}
