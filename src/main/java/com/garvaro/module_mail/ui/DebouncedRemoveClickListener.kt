/*
 * Handles a tap on a row's delete view. It drops the clicked row from the model list of
 * edtCopyRecyclerView and notifies the adapter, unless the tap comes less than 500 ms after the
 * previous one.
 */
package com.garvaro.module_mail.ui

import android.view.View
import android.widget.ImageView
import com.garvaro.module_mail.databinding.MailActivitySendEmailBinding
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.mutable
import kotlin.jvm.internal.Ref

/**
 * lastClickTime is created by the binder and starts at 0, so the first tap after binding passes
 * the check.
 */
class DebouncedRemoveClickListener(
    private val lastClickTime: Ref.LongRef,
    private val deleteImage: View,
    private val binding: MailActivitySendEmailBinding,
    private val holder: BindingAdapter.BindingViewHolder,
) : View.OnClickListener {

    override fun onClick(it: View?) {
        val currentClickTime = System.currentTimeMillis()
        val elapsedTime = currentClickTime - lastClickTime.element
        // The time is stored before the check, so ignored taps also reset the window. After a tap
        // at 1000 ms goes through, taps at 1300 and 1700 ms are both dropped.
        lastClickTime.element = System.currentTimeMillis()
        if (elapsedTime < 500) return
        val image = deleteImage as ImageView
        // The model is removed before notifyItemRemoved, and both use the position read at click
        // time.
        binding.edtCopyRecyclerView.mutable.removeAt(holder.layoutPosition)
        holder.adapter.notifyItemRemoved(holder.layoutPosition)
    }
}
