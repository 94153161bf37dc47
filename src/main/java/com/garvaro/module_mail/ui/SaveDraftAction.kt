/*
 * Shows the save-draft popup with mode 2 for the message, then hides the loading popup.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.db.EmailMessageBean

class SaveDraftAction(private val activity: SendEmailActivity, private val model: EmailMessageBean) : () -> Unit {
    override fun invoke() {
        activity.showSaveDraftPopWindow(2, model)
        activity.dismissLoadPop()
    }
}
