/*
 * Asks the mail server to delete the checked messages, each in its own folder. On either outcome
 * it then removes them locally and reloads the list, and the dialog is dismissed in every case.
 */
package com.garvaro.module_mail.ui

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.mailkit.MailFolderService
import com.garlator.lib_base.mailkit.MailTaskRunner.MailStore
import kotlinx.coroutines.launch
import app.dialog.CommonDialog
import com.garlator.lib_base.widgets.dialog.listener.OnDialogClickListener

class ConfirmDeleteListener(
    private val activity: EmailListActivity,
    private val checkData: List<EmailMessageBean>,
    private val dialog: CommonDialog,
) : OnDialogClickListener {
    override fun setOnSubmitClickListener() {
        // Without stored email info or a config, nothing is deleted and no loading indicator
        // shows, but the dialog is still dismissed.
        UserManager.instance.getUserEmailInfo()?.toConfig()?.let { config ->
            activity.showLoading("操作中...")
            val mailStore: MailFolderService = MailStore(config)
            // Each checked mail is deleted in its own server folder. Success and failure both remove
            // the checked rows locally and refresh the list.
            mailStore.inOwnFolders(checkData,
                { activity.lifecycleScope.launch { deleteAndRefresh(activity, checkData) } },
                DeleteErrorConsumer(activity, checkData)) { folder, uids, next, error -> folder.deleteMessages(uids, next, error) }
        }
        // This is posted right after the server call starts, so the dialog closes without waiting
        // for the deletion to finish.
        activity.runOnUiThread(DismissRunnable(dialog))
    }
}
