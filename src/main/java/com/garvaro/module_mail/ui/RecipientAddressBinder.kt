/*
 * Binds one recipient row: it shows the address and attaches a RecipientRemoveClickListener.
 * Besides removing the row, that listener also updates the send button through the given
 * SendEmailActivity.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.data.bean.MailAddressBean
import com.garvaro.module_mail.databinding.MailActivitySendEmailBinding
import com.garvaro.module_mail.databinding.MailNumberTextItemBinding
import com.drake.brv.BindingAdapter
import kotlin.jvm.internal.Ref

class RecipientAddressBinder(
    private val binding: MailActivitySendEmailBinding,
    private val activity: SendEmailActivity,
) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val itemBinding = holder.getBinding<MailNumberTextItemBinding>()
        val model = holder.getModel<MailAddressBean>()
        itemBinding.tvNumber.text = model.address
        val deleteImage = itemBinding.delete

        //防止重复点
        val lastClickTime = Ref.LongRef()
        deleteImage.setOnClickListener(
            RecipientRemoveClickListener(lastClickTime, deleteImage, binding, holder, activity)
        )
    }
}
