package com.garvaro.module_chat.ui

import com.garlator.lib_base.db.EmailMessageBean
import com.drake.brv.utils.b
import com.drake.brv.utils.h

/**
 * Shows the new message at index 0, then starts sending it; needs Main.
 */
internal fun IMDetailsActivity.updateFileMessageList(chatList: MutableList<EmailMessageBean>, model: EmailMessageBean, header: String) {
    binding.recyclerView.b(chatList, index = 0)
    binding.recyclerView.scrollToPosition(0)
    binding.recyclerView.h().notifyItemChanged(0)
    sendMessageWithHeader(model, header)
}
