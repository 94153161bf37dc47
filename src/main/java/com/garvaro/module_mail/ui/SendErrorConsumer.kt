/*
 * On a send failure, saves the message through saveEmail with code 2, hides the loading indicator
 * and toasts the exception's message.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.db.EmailMessageBean
import com.hjq.toast.Toaster
import java.util.function.Consumer

class SendErrorConsumer<T>(
    private val activity: SendEmailActivity,
    private val bean: EmailMessageBean
) : Consumer<Any?> {

    override fun accept(e: Any?) {
        activity.saveEmail(2, bean)
        activity.dismissLoading()
        Toaster.show((e as Exception).message.toString())
    }
}
