/*
 * Fills one address row: it shows the address and gives the row's delete view a new
 * DebouncedRemoveClickListener, which removes that row from edtCopyRecyclerView.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.data.bean.MailAddressBean
import com.garvaro.module_mail.databinding.MailActivitySendEmailBinding
import com.garvaro.module_mail.databinding.MailNumberTextItemBinding
import com.drake.brv.BindingAdapter
import kotlin.jvm.internal.Ref

class CopyAddressBinder(
    private val binding: MailActivitySendEmailBinding,
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val itemBinding = holder.getBinding<MailNumberTextItemBinding>()
        val model = holder.getModel<MailAddressBean>()
        itemBinding.tvNumber.text = model.address
        val deleteImage = itemBinding.delete
        // A new holder is made on each bind, so the tap timer starts again at 0 whenever a row is
        // rebound.
        val lastClickTime = Ref.LongRef()
        deleteImage.setOnClickListener(
            DebouncedRemoveClickListener(lastClickTime, deleteImage, binding, holder)
        )
    }
}
