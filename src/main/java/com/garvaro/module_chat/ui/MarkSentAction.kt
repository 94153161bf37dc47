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
        // Self-destructing messages go out under the destroy tag, others under the normal encrypt
        // tag; status and row refresh are already set.
        val tag = if (model.isDestroy) FolderUtil.CHAT_ENCRYPT_DISTORYT_TAG else FolderUtil.CHAT_ENCRYPT_TAG
        activity.postMessage(model, tag, holder.layoutPosition)
    }
}
