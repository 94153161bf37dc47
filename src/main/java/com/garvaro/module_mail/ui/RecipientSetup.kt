/*
 * Sets up the recipient list adapter. It maps MailAddressBean models to the mail_number_text_item
 * layout and registers RecipientItemBinder, passing on the binding and the activity.
 */
package com.garvaro.module_mail.ui

import androidx.recyclerview.widget.RecyclerView
import com.garlator.lib_base.data.bean.MailAddressBean
import com.garvaro.module_mail.R
import com.garvaro.module_mail.databinding.MailActivitySendEmailBinding
import com.drake.brv.BindingAdapter
import kotlin.reflect.typeOf

internal class RecipientSetup(private val binding: MailActivitySendEmailBinding,private val activity:SendEmailActivity):(BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, it: RecyclerView) {
        val layout = R.layout.mail_number_text_item
        // The pool is chosen by whether MailAddressBean is an interface. Both choosers return the
        // same layout, so either path gives every row that layout.
        if (MailAddressBean::class.java.isInterface) {
            setup.interfacePool[typeOf<MailAddressBean>()] = RecipientInterfaceLayout(layout)
        } else {
            setup.typePool[typeOf<MailAddressBean>()] = RecipientTypeLayout(layout)

        }
        setup.onBind(RecipientItemBinder(binding,activity))
    }
}
