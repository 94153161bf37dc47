/*
 * Retries sending a text message: marks it as sending (status 1), shows the progress bar, hides
 * the failure icon, and posts it again through the activity at the row's current position.
 */
package com.garvaro.module_chat.ui

import android.view.View
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.secretkey.FolderUtil
import com.garvaro.module_chat.databinding.ChatItemTextMessageSendBinding
import com.drake.brv.BindingAdapter

class ResendMessageAction(
    private val model: EmailMessageBean,
    private val binding: ChatItemTextMessageSendBinding,
    private val activity: IMDetailsActivity,
    private val holder: BindingAdapter.BindingViewHolder
) : () -> Unit {
    override fun invoke() {
        model.sendMessageStatus = 1
        binding.progressBar.visibility = View.VISIBLE
        binding.sendFail.visibility = View.GONE
        // Self-destructing messages are reposted with the destroy tag; all others use the regular
        // encrypt tag.
        val tag =
            if (model.isDestroy) FolderUtil.CHAT_ENCRYPT_DISTORYT_TAG else FolderUtil.CHAT_ENCRYPT_TAG
        activity.postMessage(model, tag, holder.layoutPosition)
    }
}
