/*
 * Sets up the BindingAdapter for the send screen's address list.
 */
package com.garvaro.module_mail.ui

import androidx.recyclerview.widget.RecyclerView
import com.garlator.lib_base.data.bean.MailAddressBean
import com.garvaro.module_mail.R
import com.garvaro.module_mail.databinding.MailActivitySendEmailBinding
import com.drake.brv.BindingAdapter

internal class SendEmailSetupAction(  private val binding: MailActivitySendEmailBinding,
    private val activity: SendEmailActivity) :
    kotlin.jvm.functions.Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        // Each MailAddressBean row uses mail_number_text_item, and filling each row is handed to
        // SendEmailBindingLambda with the screen binding and activity.
        setup.addType<MailAddressBean>(R.layout.mail_number_text_item)
        setup.onBind(SendEmailBindingLambda(binding, activity))

    }
}
