/*
 * Callable that resends one chat message: it marks the row as sending, redraws it, then hands the
 * message to IMDetailsActivity.postMessage with a tag chosen by isDestroy.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.db.EmailMessageBean
import com.drake.brv.BindingAdapter

internal class SendMessageFallbackAction(
    private val model: EmailMessageBean,
    private val adapter: BindingAdapter,
    private val holder: BindingAdapter.BindingViewHolder,
    private val activity: IMDetailsActivity
) : () -> Unit {
    override fun invoke() {
        model.sendMessageStatus = 1
        adapter.notifyItemChanged(holder.layoutPosition)
        val secretKey: String
        // Messages flagged isDestroy get the destroy tag, and all others get the plain encrypt
        // tag.
        if (model.isDestroy) {
            secretKey = FolderUtil.CHAT_ENCRYPT_DISTORYT_TAG
        } else {
            secretKey = FolderUtil.CHAT_ENCRYPT_TAG
        }
        activity.postMessage(model, secretKey, holder.layoutPosition)
    }
}
