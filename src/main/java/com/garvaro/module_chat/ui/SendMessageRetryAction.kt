/*
 * Invoked as a plain function, it resends one chat message through IMDetailsActivity.postMessage
 * with the row's current layout position, and its body matches SendMessageFallbackAction.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.db.EmailMessageBean
import com.drake.brv.BindingAdapter

internal class SendMessageRetryAction(
    private val model: EmailMessageBean,
    private val adapter: BindingAdapter,
    private val holder: BindingAdapter.BindingViewHolder,
    private val activity: IMDetailsActivity
) : () -> Unit {
    override fun invoke() {
        // Status 1 is set and the row redrawn first, so the retry shows before postMessage
        // is called.
        model.sendMessageStatus = 1
        adapter.notifyItemChanged(holder.layoutPosition)
        val secretKey: String
        // The tag follows isDestroy: true picks CHAT_ENCRYPT_DISTORYT_TAG, false picks
        // CHAT_ENCRYPT_TAG.
        if (model.isDestroy) {
            secretKey = FolderUtil.CHAT_ENCRYPT_DISTORYT_TAG
        } else {
            secretKey = FolderUtil.CHAT_ENCRYPT_TAG
        }
        // layoutPosition is read again here, after the redraw request.
        activity.postMessage(model, secretKey, holder.layoutPosition)
    }
}
