/*
 * Retries sending a message from a text-message bubble by putting it back into the sending state
 * and posting it again through the activity.
 */
package com.garvaro.module_chat.ui

import android.view.View
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.secretkey.FolderUtil
import com.garvaro.module_chat.databinding.ChatItemTextMessageSendBinding
import com.drake.brv.BindingAdapter

internal class SendRetryAction(
    private val model: EmailMessageBean,
    private val binding: ChatItemTextMessageSendBinding,
    private val activity: IMDetailsActivity,
    private val holder: BindingAdapter.BindingViewHolder
) : () -> Unit {
    override fun invoke() {
        // Status 1 is set, the spinner is shown and the failure icon is hidden before the post, so
        // the row shows progress right away.
        model.sendMessageStatus = 1
        binding.progressBar.visibility = View.VISIBLE
        binding.sendFail.visibility = View.GONE
        val tag = if (model.isDestroy) {
            FolderUtil.CHAT_ENCRYPT_DISTORYT_TAG
        } else {
            FolderUtil.CHAT_ENCRYPT_TAG
        }
        // layoutPosition is read when the retry runs, so it gives the row's current position.
        activity.postMessage(model, tag, holder.layoutPosition)
    }
}
