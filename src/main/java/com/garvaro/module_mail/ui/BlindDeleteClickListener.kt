/*
 * Deletes one row from the blind-copy list when its delete button is clicked, ignoring any click
 * that comes within 1500 ms of the one before it.
 */
package com.garvaro.module_mail.ui

import android.view.View
import com.garvaro.module_mail.databinding.MailActivitySendEmailBinding
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.mutable
import kotlin.jvm.internal.Ref

class BlindDeleteClickListener(
    private val lastClick: Ref.LongRef,
    private val singleClickView: View,
    private val binding: MailActivitySendEmailBinding,
    private val holder: BindingAdapter.BindingViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Every click restarts the 1500 ms debounce window
        val elapsed = System.currentTimeMillis() - lastClick.element
        lastClick.element = System.currentTimeMillis()
        if (elapsed < 1500) {
            return
        }
        val mutable = binding.edtBlindRecyclerView.mutable
        // The index is read from layoutPosition at click time, so the row is removed from where it
        // is now, not from where it was when bound.
        mutable.removeAt(holder.layoutPosition)
        holder.adapter.notifyItemRemoved(holder.layoutPosition)
    }
}
