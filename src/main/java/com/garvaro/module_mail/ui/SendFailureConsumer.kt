/*
 * On send failure, calls encodeCallback for the message with false, dismisses the loading popup
 * and toasts the exception's message.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.db.EmailMessageBean
import com.hjq.toast.Toaster
import java.util.function.Consumer

class SendFailureConsumer(val activity: SendEmailActivity, val model: EmailMessageBean): Consumer<Exception?> {
    override fun accept(t: Exception?) {
        activity.encodeCallback(model, false)
        activity.dismissLoadPop()
        Toaster.show(t?.message.toString())
    }
}
