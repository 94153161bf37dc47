/*
 * Removes a recipient row on a debounced click, then works out again whether the send button may
 * be clicked.
 */
package com.garvaro.module_mail.ui

import android.view.View
import com.garvaro.module_mail.databinding.MailActivitySendEmailBinding
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.mutable
import kotlin.jvm.internal.Ref

class RecipientDeleteClickListener(
    private val lastClick: Ref.LongRef,
    private val singleClickView: View,
    private val binding: MailActivitySendEmailBinding,
    private val holder: BindingAdapter.BindingViewHolder,
    private val activity: SendEmailActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Every click restarts the 1500 ms debounce window
        val elapsed = System.currentTimeMillis() - lastClick.element
        lastClick.element = System.currentTimeMillis()
        if (elapsed < 1500) {
            return
        }
        val mutable = binding.recipientRecyclerView.mutable
        // The row is removed at its current layoutPosition, which is then passed to
        // notifyItemRemoved.
        mutable.removeAt(holder.layoutPosition)
        holder.adapter.notifyItemRemoved(holder.layoutPosition)

        // Sending needs at least one recipient, a subject and a body
        activity.mBinding.tvEmailSend.isClickable =
            (holder.adapter._data?.size ?: 0) > 0
                    && activity.mBinding.edtTheme.text.toString().trim().length > 0
                    && activity.mBinding.tvContent.text.toString().trim().length > 0
    }
}
