/*
 * Registers MailAddressBean models on a BindingAdapter with the mail_number_text_item layout, and
 * hands the binding of each row to CopyAddressBinder.
 */
package com.garvaro.module_mail.ui

import androidx.recyclerview.widget.RecyclerView
import com.garlator.lib_base.data.bean.MailAddressBean
import com.garvaro.module_mail.R
import com.garvaro.module_mail.databinding.MailActivitySendEmailBinding
import com.drake.brv.BindingAdapter

class CopyAddressSetup(
    private val binding: MailActivitySendEmailBinding,
) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(
        bindingAdapter: BindingAdapter,
        recyclerView: RecyclerView
    ) {
        bindingAdapter.addType<MailAddressBean>(R.layout.mail_number_text_item)
        // The activity binding is passed down so that delete taps can reach edtCopyRecyclerView.
        bindingAdapter.onBind(CopyAddressBinder(binding))
    }
}
