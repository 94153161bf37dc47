package com.garvaro.module_chat.ui

import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.db.EmailMessageBean
import com.drake.brv.BindingAdapter

class MarkSentAction(
    private val model: EmailMessageBean,
    private val adapter: BindingAdapter,
    private val holder: BindingAdapter.BindingViewHolder,
    private val activity: IMDetailsActivity
) : () -> Unit {
    override fun invoke() {
        model.sendMessageStatus = 1
        adapter.notifyItemChanged(holder.layoutPosition)
        // Always the normal encrypt tag, whatever isDestroy holds; status and row refresh are
        // already set.
        val tag = FolderUtil.CHAT_ENCRYPT_TAG
        activity.postMessage(model, tag, holder.layoutPosition)
    }
}
