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
        // Marks the row as sending and shows progress before the send is queued on the thread
        // pool.
        model.sendMessageStatus = 1
        binding.progressBar.visibility = View.VISIBLE
        binding.sendFail.visibility = View.GONE
        // Self-destructing messages use the destroy tag; all others use the normal encrypt tag.
        val tag = if (model.isDestroy) FolderUtil.CHAT_ENCRYPT_DISTORYT_TAG else FolderUtil.CHAT_ENCRYPT_TAG
        val runnable = SendRunnable(activity, model, tag, holder)
        return ThreadPoolManager.getInstance().submit(runnable)
    }
}
