/*
 * Builds a retry callback that sets the message's sendMessageStatus to 1, redraws its row and
 * hands it to the activity's postMessage with a tag.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.secretkey.FolderUtil
import com.drake.brv.BindingAdapter

fun sendMessageAction2(
    model: EmailMessageBean,
    setup: BindingAdapter,
    holder: BindingAdapter.BindingViewHolder,
    activity: IMDetailsActivity,
    ): () -> Unit {
    return {
        model.sendMessageStatus = 1
        // layoutPosition is read when the lambda runs, not when it is built.
        setup.notifyItemChanged(holder.layoutPosition)
        // isDestroy true selects CHAT_ENCRYPT_DISTORYT_TAG, false selects CHAT_ENCRYPT_TAG.
        val type = if (model.isDestroy) FolderUtil.CHAT_ENCRYPT_DISTORYT_TAG
        else FolderUtil.CHAT_ENCRYPT_TAG
        activity.postMessage(model, type, holder.layoutPosition)
    }
}
