/*
 * Callback that sets a message's sendMessageStatus to 1, redraws its row and hands it to the
 * activity's postMessage with an event tag picked from the message's isDestroy flag.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.db.EmailMessageBean
import com.drake.brv.BindingAdapter

internal class MarkSendingAction(
    private val bean: EmailMessageBean,
    private val adapter: BindingAdapter,
    private val holder: BindingAdapter.BindingViewHolder,
    private val activity: IMDetailsActivity
) : () -> Unit {
    override fun invoke() {
        markSendingAndNotify()
    }

    private fun markSendingAndNotify() {
        bean.sendMessageStatus = 1
        // The row is refreshed before postMessage runs; both calls read holder.layoutPosition at
        // that moment, not when the action was built.
        adapter.notifyItemChanged(holder.layoutPosition)
        // isDestroy true selects the destroy tag, and false selects the plain encrypt tag.
        val eventTag = if (bean.isDestroy) {
            FolderUtil.CHAT_ENCRYPT_DISTORYT_TAG
        } else {
            FolderUtil.CHAT_ENCRYPT_TAG
        }
        activity.postMessage(bean, eventTag, holder.layoutPosition)
    }
}
