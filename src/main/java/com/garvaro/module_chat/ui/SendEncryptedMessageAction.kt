package com.garvaro.module_chat.ui

import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.secretkey.FolderUtil
import com.drake.brv.BindingAdapter

internal class SendEncryptedMessageAction(
    private val model: EmailMessageBean,
    private val adapter: BindingAdapter,
    private val holder: BindingAdapter.BindingViewHolder,
    private val activity: IMDetailsActivity
) : () -> Unit {
    override fun invoke() {
        model.sendMessageStatus = 1
        // The row is redrawn with the new status before postMessage is called on this thread.
        adapter.notifyItemChanged(holder.layoutPosition)
        activity.postMessage(model, FolderUtil.CHAT_ENCRYPT_TAG, holder.layoutPosition)
    }
}
