package com.garvaro.module_chat.ui

import com.garlator.lib_base.db.EmailMessageBean
import com.drake.brv.utils.h
import com.hjq.toast.Toaster

/**
 * Must run on the main thread, as it touches the RecyclerView.
 */
internal fun IMDetailsActivity.showPostMessageFailed(model: EmailMessageBean, position: Int) {
    dismissLoading()
    binding.recyclerView.h().s0()?.set(position, model)
    binding.recyclerView.h().notifyItemChanged(position)
    Toaster.show("发送失败")
}
