package com.garvaro.module_mail.ui

import app.dialog.CommonDialog
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.widgets.dialog.listener.OnDialogClickListener

/**
 * The selection bar's 删除, confirmed: the checked mails move to the local 已删除 list (isDelete, saved by
 * DeleteEmailsRunnable, which also leaves selection mode and reloads the list).
 */
class DeleteDialogListener(
    private val activity: EmailListActivity,
    private val checkData: List<EmailMessageBean>,
    private val dialog: CommonDialog
) : OnDialogClickListener {
    override fun setOnSubmitClickListener() {
        checkData.forEach { it.isDelete = true }
        DeleteEmailsRunnable(activity, checkData).run()
        dialog.dismiss()
    }
}
