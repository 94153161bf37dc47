package com.garvaro.module_chat.ui

import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.db.EmailMessageBean
import com.drake.brv.BindingAdapter

internal class SendMessageAction(
    private val model: EmailMessageBean,
    private val adapter: BindingAdapter,
    private val holder: BindingAdapter.BindingViewHolder,
    private val activity: IMDetailsActivity
) : () -> Unit {
    override fun invoke() {
        // Status 1 is set and the row redrawn before posting, so the change shows before the post
        // starts.
        model.sendMessageStatus = 1
        adapter.notifyItemChanged(holder.layoutPosition)
        val secretKey: String
        // Messages with isDestroy set are posted with a different tag as the key.
        if (model.isDestroy) {
            secretKey = FolderUtil.CHAT_ENCRYPT_DISTORYT_TAG
        } else {
            secretKey = FolderUtil.CHAT_ENCRYPT_TAG
        }
        IMDetailsActivity.postMessageBridge(activity, model, secretKey, holder.layoutPosition)
    }
}
