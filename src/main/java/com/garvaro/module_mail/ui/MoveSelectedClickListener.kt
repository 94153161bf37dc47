package com.garvaro.module_mail.ui

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.mailkit.MailFolderService
import com.garlator.lib_base.mailkit.MailTaskRunner
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.jvm.internal.Ref

/**
 * Flags the selected messages in a target folder. That folder is INBOX normally, or the sent
 * folder when the current folder is "已删除".
 */
class MoveSelectedClickListener(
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
                if (activity.folderName() != "已删除") {
                    activity.mailFolder = store.openFolder("INBOX")
                } else {
                    activity.mailFolder = store.openFolder("已发送")
                    // Falls back to "Sent Messages" when opening "已发送" leaves no current folder.
                    if (activity.mailFolder == null) {
                        activity.mailFolder = store.openFolder("Sent Messages")
                    }
                }
                val selectNumber = mutableListOf<Long>()
                // The collection is launched on the lifecycle scope rather than run inline.
                selected.asFlow().onEach(selectNumberCollector(selectNumber))
                    .launchIn(activity.lifecycleScope)
                // Errors only dismiss the loading indicator, through ErrorConsumerL.
                activity.mailFolder!!.markFlagged(
                    selectNumber.toLongArray(),
                    true,
                    flaggedCallback(activity, selected),
                    ErrorConsumerL<Exception>(activity)
                )
            }
    }
}

/** Collects the server uid of each selected message. */
internal fun selectNumberCollector(selectNumber: MutableList<Long>): suspend (EmailMessageBean) -> Unit = { selectNumber.add(it.uid) }

/** Once the server flagged them: the selected messages are starred locally, saved, and the list leaves selection mode. */
internal fun flaggedCallback(activity: EmailListActivity, selected: List<EmailMessageBean>) = Runnable {
    selected.forEach { it.isStar = true }
    activity.dismissLoadingPopup()
    StarCheckedEmailsRunnable(activity, selected.toMutableList()).run()
}
