/*
 * Removes a row from recipientRecyclerView when its delete view is tapped, then decides again
 * whether the send button takes clicks. A tap less than 500 ms after the previous one does
 * nothing, and the button is not updated either.
 */
package com.garvaro.module_mail.ui

import android.view.View
import android.widget.ImageView
import com.garvaro.module_mail.databinding.MailActivitySendEmailBinding
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.mutable
import kotlin.jvm.internal.Ref

class RecipientRemoveClickListener(
    private val lastClickTime: Ref.LongRef,
    private val deleteImage: View,
    private val binding: MailActivitySendEmailBinding,
    private val holder: BindingAdapter.BindingViewHolder,
    private val activity: SendEmailActivity,
) : View.OnClickListener {
    override fun onClick(it: View?) {
        val currentClickTime = System.currentTimeMillis()
        val elapsedTime = currentClickTime - lastClickTime.element
        // The time is set before the check, so a rejected tap still restarts the 500 ms window.
        lastClickTime.element = System.currentTimeMillis()
        if (elapsedTime < 500) return
        val image = deleteImage as ImageView
        binding.recipientRecyclerView.mutable.removeAt(holder.layoutPosition)
        holder.adapter.notifyItemRemoved(holder.layoutPosition)

        /**
         * 每当删除的时候
         * 判断是否可以发送
         */
        val sendButton = activity.mBinding.tvEmailSend

        // The button is clickable only if the trimmed edtTheme text is not empty and the recipient
        // models are not empty. For example, edtTheme text of "  " gives false.
        sendButton.isClickable =
            if (activity.mBinding.edtTheme.text.toString().trim().isNotEmpty()) {
                val data: List<Any?>? = binding.recipientRecyclerView.bindingAdapter.models
                !data.isNullOrEmpty()
            } else {
                false
            }
    }
}
