/*
 * Sends an encrypted chat message as a no-argument callback: it marks the model's send status,
 * refreshes that row, then posts synchronously on the calling thread.
 */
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
        // The status is set before the notify so that the rebound row shows status 1.
        adapter.notifyItemChanged(holder.layoutPosition)
        // Self-destructing messages go out under the destroy tag.
        activity.postMessage(model, if (model.isDestroy) FolderUtil.CHAT_ENCRYPT_DISTORYT_TAG else FolderUtil.CHAT_ENCRYPT_TAG, holder.layoutPosition)
    }
}
