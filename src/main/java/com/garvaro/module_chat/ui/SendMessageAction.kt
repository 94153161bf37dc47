/*
 * Starts sending one file message from its list row, in two forms. Calling an instance marks the
 * message as sending (status 1), shows the progress bar, hides the failure mark, then hands the
 * post to the shared thread pool and returns whatever submit gives back. The companion invoke
 * instead builds a lambda that refreshes the row through the adapter and calls postMessage
 * directly, on whichever thread invokes it.
 */
package com.garvaro.module_chat.ui

import android.view.View
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.db.EmailMessageBean
import app.util.ThreadPoolManager
import com.garvaro.module_chat.databinding.ChatItemFileMessageSendBinding
import com.drake.brv.BindingAdapter

class SendMessageAction(
    private val model: EmailMessageBean,
    private val binding: ChatItemFileMessageSendBinding,
    private val activity: IMDetailsActivity,
    private val holder: BindingAdapter.BindingViewHolder
) : () -> Any? {
    override fun invoke(): Any? {
        model.sendMessageStatus = 1
        binding.progressBar.visibility = View.VISIBLE
        binding.sendFail.visibility = View.GONE
        val tag = if (model.isDestroy) FolderUtil.CHAT_ENCRYPT_DISTORYT_TAG else FolderUtil.CHAT_ENCRYPT_TAG
        val runnable = SendRunnable(activity, model, tag, holder)
        // SendRunnable reads the row position only when the pool runs it, so the position matches
        // the row at that moment.
        return ThreadPoolManager.getInstance().submit(runnable)
    }

    companion object {
        /**
         * The list form: status 1 is set and the row redrawn before posting, so the change shows
         * before the post starts. Messages with isDestroy set are posted with the destroy tag.
         */
        operator fun invoke(
            model: EmailMessageBean,
            adapter: BindingAdapter,
            holder: BindingAdapter.BindingViewHolder,
            activity: IMDetailsActivity
        ): () -> Unit = {
            model.sendMessageStatus = 1
            adapter.notifyItemChanged(holder.layoutPosition)
            val secretKey: String
            if (model.isDestroy) {
                secretKey = FolderUtil.CHAT_ENCRYPT_DISTORYT_TAG
            } else {
                secretKey = FolderUtil.CHAT_ENCRYPT_TAG
            }
            activity.postMessage(model, secretKey, holder.layoutPosition)
        }
    }
}
