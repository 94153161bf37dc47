/*
 * Binds each blind-copy row. It attaches the row's view binding, shows the address of its
 * MailAddressBean model, and gives the delete button a BlindDeleteClickListener that edits the
 * send screen's blind list.
 */
package com.garvaro.module_mail.ui

import android.view.View
import com.garlator.lib_base.data.bean.MailAddressBean
import com.garvaro.module_mail.databinding.MailActivitySendEmailBinding
import com.garvaro.module_mail.databinding.MailNumberTextItemBinding
import com.drake.brv.BindingAdapter
import kotlin.jvm.internal.Ref

internal class BlindItemBinder(private val binding: MailActivitySendEmailBinding) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // The binding is stored on the holder, so the reflective bind call runs only the first
        // time a holder is bound; recycled holders reuse it.
        val itemBinding: MailNumberTextItemBinding = if (holder.viewBinding == null) {
            (MailNumberTextItemBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, holder.itemView) as MailNumberTextItemBinding)
                .also { holder.viewBinding = it }
        } else {
            holder.viewBinding as MailNumberTextItemBinding
        }
        val itemModel = holder.getModel<MailAddressBean>()
        itemBinding.tvNumber.text = itemModel.address
        val delete: View = itemBinding.delete
        // Each bind installs a new listener with a new Ref.LongRef starting at 0. The first click
        // after any bind therefore gives a huge elapsed time and always passes the debounce.
        delete.setOnClickListener(BlindDeleteClickListener(Ref.LongRef(), delete, binding, holder))
    }
}
