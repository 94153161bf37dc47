/*
 * Sets up the blind-copy list adapter. It maps MailAddressBean models to the mail_number_text_item
 * layout and registers BlindItemBinder to bind each row.
 */
package com.garvaro.module_mail.ui

import androidx.recyclerview.widget.RecyclerView
import com.garlator.lib_base.data.bean.MailAddressBean
import com.garvaro.module_mail.R
import com.garvaro.module_mail.databinding.MailActivitySendEmailBinding
import com.drake.brv.BindingAdapter
import kotlin.reflect.typeOf

internal class BlindSetup(private val binding: MailActivitySendEmailBinding) :
    (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, it: RecyclerView) {
        val layout = R.layout.mail_number_text_item
        // Interface types go in interfacePool and concrete classes go in typePool. Either way, the
        // chooser returns the same layout for every model.
        if (MailAddressBean::class.java.isInterface) {
            setup.interfacePool[typeOf<MailAddressBean>()] = NumberItemInterfaceLayout(layout)
        } else {
            setup.typePool[typeOf<MailAddressBean>()] = NumberItemTypeLayout(layout)

        }
        setup.onBind(BlindItemBinder(binding))
    }
}
