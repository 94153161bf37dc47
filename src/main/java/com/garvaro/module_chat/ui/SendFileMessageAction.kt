/*
 * Resends a file message as a no-argument callback: it updates the row's progress and failure
 * views directly, picks the destroy or plain encryption tag, and hands the post to BHThreadPool,
 * returning whatever commitTask returns.
 */
package com.garvaro.module_chat.ui

import android.view.View
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.BHThreadPool
import com.garvaro.module_chat.databinding.ChatItemFileMessageSendBinding
import com.drake.brv.BindingAdapter

internal class SendFileMessageAction(
    private val model: EmailMessageBean,
    private val binding: ChatItemFileMessageSendBinding,
    private val activity: IMDetailsActivity,
    private val holder: BindingAdapter.BindingViewHolder
) : () -> Any? {
    override fun invoke(): Any? {
        model.sendMessageStatus = 1
        binding.progressBar.visibility = View.VISIBLE
        binding.sendFail.visibility = View.GONE
        // The tag is fixed now, on the calling thread, from the model's isDestroy flag.
        val encryTypeHead = if (model.isDestroy) {
            FolderUtil.CHAT_ENCRYPT_DISTORYT_TAG
        } else {
            FolderUtil.CHAT_ENCRYPT_TAG
        }
        return BHThreadPool.getInstance().commitTask(Runnable {
            // layoutPosition is read when the pool runs this task, so it gives the row's position
            // at that moment, not at click time.
            activity.postMessage(model, encryTypeHead, holder.layoutPosition)
        })
    }
}
