package com.garvaro.module_mail.ui

import android.view.View
import android.widget.TextView
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.mailkit.MailFolderService
import com.garlator.lib_base.mailkit.MailTaskRunner
import kotlin.jvm.internal.Ref

/**
 * Flags the selected messages, each in its own server folder (已发送, 草稿箱, otherwise INBOX).
 */
class StarSelectedClickListener(
    private val ref: Ref.LongRef,
    private val clickedView: View,
    private val activity: EmailListActivity,
    private val selected: List<EmailMessageBean>,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        val diff = now - ref.element
        ref.element = System.currentTimeMillis()
        if (diff < 500) {
            return
        }
        clickedView as TextView
        // When no email account config is stored, nothing happens, and no loading indicator is
        // shown either.
        UserManager.getUserEmailInfo()?.toConfig()
            ?.let { config ->
                activity.showLoading("操作中...")
                val store: MailFolderService = MailTaskRunner.MailStore(config)
                // Errors only dismiss the loading indicator, through StarSelectedErrorConsumer.
                store.inOwnFolders(selected, flaggedCallback(activity, selected), StarSelectedErrorConsumer<Exception>(activity)) {
                    folder, uids, next, error -> folder.markFlagged(uids, true, next, error)
                }
            }
    }
}

/** Once the server flagged them: the selected messages are starred locally, saved, and the list leaves selection mode. */
internal fun flaggedCallback(activity: EmailListActivity, selected: List<EmailMessageBean>) = Runnable {
    selected.forEach { it.isStar = true }
    activity.dismissLoadingPopup()
    StarCheckedEmailsRunnable(activity, selected.toMutableList()).run()
}
