package com.garvaro.module_chat.ui

import com.garlator.lib_base.db.EmailMessageBean
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter

/**
 * 刷新会话列表并滚动到最新消息
 *
 * @param chatList 列表
 * @param model 新数据实体类
 */
fun refreshChatList(
    activity: IMDetailsActivity,
    chatList: MutableList<EmailMessageBean>,
    model: EmailMessageBean,
    header: String?
) {
    activity.mBinding.recyclerView.addModels(
        chatList,
        index = 0
    )
    activity.mBinding.recyclerView.scrollToPosition(0)
    activity.mBinding.recyclerView
        .bindingAdapter.notifyItemChanged(0)
    // Earlier steps insert chatList at index 0, scroll there and refresh that row. Only after that
    // is model posted.
    activity.postMessage(model, header ?: "")
}
