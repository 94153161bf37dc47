/*
 * Creates a callback that marks the message with sendMessageStatus 1, redraws its row, then passes
 * it to the activity's postMessage.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.secretkey.FolderUtil
import com.drake.brv.BindingAdapter

fun sendMessageAction4(
    model: EmailMessageBean,
    setup: BindingAdapter,
    holder: BindingAdapter.BindingViewHolder,
    activity: IMDetailsActivity,
): () -> Unit {
    return {
        model.sendMessageStatus = 1
        setup.notifyItemChanged(holder.layoutPosition)
        // isDestroy picks CHAT_ENCRYPT_DISTORYT_TAG, else CHAT_ENCRYPT_TAG.
        val type = if (model.isDestroy) FolderUtil.CHAT_ENCRYPT_DISTORYT_TAG
        else FolderUtil.CHAT_ENCRYPT_TAG
        // The same live layoutPosition used for the redraw goes to postMessage.
        activity.postMessage(model, type, holder.layoutPosition)
    }
}
