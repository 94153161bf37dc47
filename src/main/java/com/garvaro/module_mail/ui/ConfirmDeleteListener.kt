package com.garvaro.module_mail.ui

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.mailkit.MailFolderService
import com.garlator.lib_base.mailkit.MailTaskRunner.MailStore
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.dialog.CommonDialog
import com.garlator.lib_base.widgets.dialog.listener.OnDialogClickListener

class ConfirmDeleteListener(
    private val activity: EmailListActivity,
    private val checkData: List<EmailMessageBean>,
    private val dialog: CommonDialog,
) : OnDialogClickListener {
    override fun setOnSubmitClickListener() {
        // With no stored account settings nothing is deleted, yet the dialog is still dismissed.
        UserManager.instance.getUserEmailInfo()?.toConfig()?.let { config ->
            activity.showLoading("操作中...")
            val mailStore: MailFolderService = MailStore(config)
            // Every folder other than "已发送" deletes from INBOX.
            if (activity.folderName() != "已发送") {
                activity.mailFolder = mailStore.openFolder("INBOX")
            } else {
                activity.mailFolder = mailStore.openFolder("已发送")
                // Fall back to "Sent Messages" when no "已发送" folder is found
                if (activity.mailFolder == null) {
                    activity.mailFolder = mailStore.openFolder("Sent Messages")
                }
            }
            val deleteIds = ArrayList<Long>()
            checkData.asFlow().onEach { deleteIds.add(it.uid) }
                .launchIn(activity.lifecycleScope)
            // Success and failure both remove the checked rows locally and refresh the list.
            activity.mailFolder!!.deleteMessages(
                deleteIds.toLongArray(),
                { activity.lifecycleScope.launch { deleteAndRefresh(activity, checkData) } },
                DeleteErrorConsumer(activity, checkData))
        }
        // Dismissal is posted to the main thread in every case.
        activity.runOnUiThread(DismissRunnable(dialog))
    }
}
