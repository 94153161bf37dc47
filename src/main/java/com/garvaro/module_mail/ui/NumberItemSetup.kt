/*
 * Sets up an address list adapter whose rows show a MailAddressBean's address and a delete button.
 * Each tap on delete removes that row after a short-interval tap guard.
 */
package com.garvaro.module_mail.ui

import androidx.recyclerview.widget.RecyclerView
import com.garlator.lib_base.data.bean.MailAddressBean
import com.garvaro.module_mail.R
import com.garvaro.module_mail.databinding.MailActivitySendEmailBinding
import com.garvaro.module_mail.databinding.MailNumberTextItemBinding
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.mutable

class NumberItemSetup(private val binding: MailActivitySendEmailBinding) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, it: RecyclerView) {
        setup.addType<MailAddressBean> { R.layout.mail_number_text_item }
        setup.onBind {
            val itemBinding = getBinding<MailNumberTextItemBinding>()
            val mailBean = getModel<MailAddressBean>()
            itemBinding.tvNumber.text = mailBean.address
            // This is a fresh local for each bind call, so the guard resets whenever the row is
            // rebound.
            var lastClick = 0L
            itemBinding.delete.setOnClickListener {
                // ignore repeated taps within 1.5 seconds
                val interval = System.currentTimeMillis() - lastClick
                lastClick = System.currentTimeMillis()
                // The first tap passes because lastClick starts at 0. A second tap 800 ms later is
                // ignored, and it also restarts the 1.5-second window.
                if (interval < 1500L) return@setOnClickListener
                // Removal always targets the copy list's data, and the bound adapter is then
                // notified at the same position.
                binding.edtCopyRecyclerView.mutable.removeAt(layoutPosition)
                adapter.notifyItemRemoved(layoutPosition)
            }
        }
    }
}
