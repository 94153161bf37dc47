package com.garvaro.module_mail.ui

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.mailkit.MailTaskRunner
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The selection bar's 标记已读 / 标记未读: sets the seen flag of the selected messages on the server, each in
 * its own folder, then on the rows, which updateAndRefresh saves before the list leaves selection mode.
 */
class MarkSeenClickListener(
    private val ref: Ref.LongRef,
    private val clickedView: View,
    private val activity: EmailListActivity,
    private val selected: List<EmailMessageBean>,
    private val seen: Boolean,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        val diff = now - ref.element
        ref.element = System.currentTimeMillis()
        if (diff < 500) {
            return
        }
        clickedView as TextView
        // When no email account config is stored, nothing happens; errors only dismiss the loading indicator.
        UserManager.getUserEmailInfo()?.toConfig()?.let { config ->
            activity.showLoading("操作中...")
            MailTaskRunner.MailStore(config).inOwnFolders(selected, {
                selected.forEach { it.isSeen = seen }
                activity.dismissLoadingPopup()
                activity.lifecycleScope.launch { updateAndRefresh(activity, selected) }
            }, MarkSeenErrorConsumer<Exception>(activity)) { folder, uids, next, error -> folder.markSeen(uids, seen, next, error) }
        }
    }
}
