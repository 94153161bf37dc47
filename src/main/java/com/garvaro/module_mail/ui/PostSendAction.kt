/*
 * After sending, saves the message with status code 2, then hides the loading indicator.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.db.EmailMessageBean

class PostSendAction(
    private val activity: SendEmailActivity,
    private val model: EmailMessageBean
) : () -> Unit {
    override fun invoke() {
        activity.saveEmail(2, model)
        activity.dismissLoading()
    }
}
