/*
 * Puts new messages at the top of the chat list, scrolls there and starts sending. It must run on
 * the main thread.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.db.EmailMessageBean
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter

internal fun IMDetailsActivity.updateFileMessageList(chatList: MutableList<EmailMessageBean>, model: EmailMessageBean, header: String) {
    // Index 0 holds the newest message, so scrolling to 0 brings the added message into view.
    mBinding.recyclerView.addModels(chatList, index = 0)
    mBinding.recyclerView.scrollToPosition(0)
    mBinding.recyclerView.bindingAdapter.notifyItemChanged(0)
    postMessage(model, header)
}
