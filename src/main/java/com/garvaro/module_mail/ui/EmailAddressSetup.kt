/*
 * Sets up the adapter for emailRecyclerView. Each MailAddressBean row uses mail_number_text_item,
 * shows its address, and gets an inline delete handler. A tap less than 500 ms after the previous
 * tap is ignored. Otherwise the row's model is removed from the list and the adapter is notified
 * of that position.
 */
package com.garvaro.module_mail.ui

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garlator.lib_base.data.bean.MailAddressBean
import com.garvaro.module_mail.R
import com.garvaro.module_mail.databinding.MailActivitySendEmailBinding
import com.garvaro.module_mail.databinding.MailNumberTextItemBinding
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.mutable

class EmailAddressSetup(
    private val binding: MailActivitySendEmailBinding,
) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(
        bindingAdapter: BindingAdapter,
        recyclerView: RecyclerView
    ) {
        bindingAdapter.addType<MailAddressBean>(R.layout.mail_number_text_item)
        bindingAdapter.onBind {
            val itemBinding = getBinding<MailNumberTextItemBinding>()
            val model = getModel<MailAddressBean>()
            itemBinding.tvNumber.text = model.address
            val deleteImage = itemBinding.deleteImage
            // This local is captured by the listener and made again on every bind, so rebinding a
            // holder resets the timer to 0.
            var lastClickTime = 0L
            deleteImage.setOnClickListener {
                val currentClickTime = System.currentTimeMillis()
                val elapsedTime = currentClickTime - lastClickTime
                // It is updated even for dropped taps, so taps kept 400 ms apart never get through
                // after the first one.
                lastClickTime = System.currentTimeMillis()
                if (elapsedTime < 500) return@setOnClickListener
                (deleteImage as ImageView)
                binding.emailRecyclerView.mutable.removeAt(layoutPosition)
                adapter.notifyItemRemoved(layoutPosition)
            }
        }
    }
}
