/*
 * Binds one address row in the blind-copy list and wires its delete button to remove that address
 * from the list. The row binding is reused if the holder already has one. Otherwise it is bound
 * and cached on the holder.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.data.bean.MailAddressBean
import com.garvaro.module_mail.databinding.MailActivitySendEmailBinding
import com.garvaro.module_mail.databinding.MailNumberTextItemBinding
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.mutable

class NumberItemBinder (
    private val activityBinding: MailActivitySendEmailBinding
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val itemBinding: MailNumberTextItemBinding = holder.viewBinding as MailNumberTextItemBinding? ?: run {
            val binding = MailNumberTextItemBinding.bind(holder.itemView)
            holder.viewBinding = binding
            binding
        }
        
        val data = holder.getModel<MailAddressBean>()
        itemBinding.tvNumber.text = data.address
        
        // Local to this bind, so each bound row keeps its own debounce clock. The first click
        // always passes because the clock starts at zero.
        var lastClickTime = 0L
        itemBinding.delete.setOnClickListener {
            val nowTime = System.currentTimeMillis()
            // The gap is measured before the clock is reset, so clicks at 1000 and 1300 ms leave
            // the second ignored (300 < 500).
            val diffTime = nowTime - lastClickTime
            lastClickTime = System.currentTimeMillis()

            // ignore clicks that follow the previous one within 500 ms
            if(diffTime < 500) return@setOnClickListener

            val adapter = activityBinding.edtBlindRecyclerView.mutable
            // The position is read before the notify call, so the model removed and the row
            // announced as removed are the same item.
            adapter.removeAt(holder.layoutPosition)
            holder.adapter.notifyItemRemoved(holder.layoutPosition)
        }
    }
}
