/*
 * Returns a lambda that flags the message with sendMessageStatus 1, refreshes its row and resends
 * it through the activity's postMessage.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.secretkey.FolderUtil
import com.drake.brv.BindingAdapter

fun sendMessageAction3(
    model: EmailMessageBean,
    setup: BindingAdapter,
    holder: BindingAdapter.BindingViewHolder,
    activity: IMDetailsActivity,
): () -> Unit {
    return {
        model.sendMessageStatus = 1
        // The position comes from the holder at call time, so it follows row moves made before the
        // click.
        setup.notifyItemChanged(holder.layoutPosition)
        // isDestroy chooses CHAT_ENCRYPT_DISTORYT_TAG; otherwise CHAT_ENCRYPT_TAG.
        val type = if (model.isDestroy) FolderUtil.CHAT_ENCRYPT_DISTORYT_TAG
        else FolderUtil.CHAT_ENCRYPT_TAG
        activity.postMessage(model, type, holder.layoutPosition)
    }
}
