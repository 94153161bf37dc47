/*
 * Hosts the mail list; the current folder label lives in folder and changes only through
 * highlightMenuItem. Every sidebar entry, the event bus and the server fetch end in
 * binding.page.refresh(), whose callbacks hand this activity to EmailListRefresh and
 * loadMoreEmails. The title's right button and resetList move the adapter in and out of selection
 * mode. bindAdapter shows the bottom bar for that mode and rebinds its buttons to the rows checked
 * at that moment.
 */
package com.garvaro.module_mail.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.garlator.lib_base.R as BaseR
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.mailkit.MailFolder
import com.garlator.lib_base.mailkit.MailTaskRunner
import com.garlator.lib_base.mailkit.Tools
import com.garvaro.module_mail.R
import com.garvaro.module_mail.databinding.MailActivityEmailListBinding
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch
import java.util.Date
import java.util.function.Consumer
import kotlin.jvm.internal.Ref

/**
 * 邮件列表：侧边栏选文件夹，列表分页读本地库，进入时先从邮箱服务器收取收件箱、已发送和草稿箱。
 */
@Route(path = "/mail/EmailListActivity")
class EmailListActivity :
    BaseVMBActivity<NoViewModel, MailActivityEmailListBinding>(R.layout.mail_activity_email_list) {

    /**
     * Public view of the base class's mBinding, so code given this activity can reach its views.
     */
    val binding: MailActivityEmailListBinding get() = mBinding

    /** 当前文件夹（侧边栏选中的名字） */
    private var folder: String = "收件箱"

    /**
     * Returns the sidebar label as shown, for example 收件箱, not a server folder name.
     */
    fun folderName(): String = folder

    /** 列表项操作（星标、已读、删除）打开的服务器文件夹 */
    var mailFolder: MailFolder? = null

    fun getDialogContext(): Context = this

    /**
     * Order matters here: the adapter and page callbacks are in place before
     * binding.page.refresh() below starts the first load, and the inbox entry is highlighted
     * before that load.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        binding.title.text = folder
        // Rows are EmailMessageBean. Checking, toggling selection mode, tapping item_root and
        // binding each row go to helper classes that get both the adapter and this activity.
        binding.recyclerView.linear().setup {
            addType<EmailMessageBean>(R.layout.mail_adapter_inbox_item)
            onChecked(EmailListSelectionListener(this, this@EmailListActivity))
            onToggle(EmailListVisibilityListener(this, this@EmailListActivity))
            onClick(R.id.item_root, block = EmailListItemClickListener(this, this@EmailListActivity))
            onBind(ItemBindLambda(this@EmailListActivity, this))
        }
        // Both loads run in lifecycleScope, so one still running when the activity is destroyed is
        // cancelled.
        binding.page.onRefresh {
            lifecycleScope.launch { EmailListRefresh(this@EmailListActivity, this@onRefresh).refresh() }
        }.onLoadMore {
            lifecycleScope.launch { loadMoreEmails(this@EmailListActivity, this@onLoadMore) }
        }
        // The first tap enters selection mode. After that, each tap checks every row, or unchecks
        // them all if every row is already checked.
        binding.rightTx.setOnClickListener {
            val adapter = binding.recyclerView.adapter as BindingAdapter
            if (!adapter.toggleMode) adapter.toggle() else adapter.checkedAll(!adapter.isCheckedAll())
        }
        binding.openList.setOnClickListener { binding.drawerLayout.openDrawer(GravityCompat.START) }
        // With no stored email info the label gets null and stays empty.
        binding.emailTv.text = UserManager.getUserEmailInfo()?.account
        folderEntry(binding.llInbox, binding.inboxTx, binding.inboxImg, "收件箱")
        folderEntry(binding.llEncryptedMail, binding.cipherTx, binding.cipherImg, "密文邮件")
        folderEntry(binding.llUnreadMail, binding.unreadTx, binding.unreadImg, "未读邮件")
        folderEntry(binding.llAccessMail, binding.accessTx, binding.accessImg, "含附件邮件")
        folderEntry(binding.llStartMail, binding.starTx, binding.starImg, "星标邮件")
        folderEntry(binding.llDrafts, binding.draftsTx, binding.draftsImg, "草稿箱")
        folderEntry(binding.llSend, binding.sendTx, binding.sendImg, "已发送")
        // 已删除 has its own listener rather than folderEntry.
        binding.llDelete.setOnClickListener(DeleteFolderClickListener(Ref.LongRef(), binding.llDelete, binding, this))
        binding.emailAddmsgIcon.setOnClickListener(ComposeClickListener(Ref.LongRef(), binding.emailAddmsgIcon, this))
        highlightMenuItem(binding.llInbox, "收件箱")
        // Loads the local list at once, before receiveInbox below has fetched anything from the
        // server.
        binding.page.refresh()
        // 邮件被读、星标、删除或恢复后（"042"，见 KotlinConstant.STRING_LIVE_EVEN_BUS_MAIL_DATA_UPDATE）刷新列表
        LiveEventBus.get("042", String::class.java).observe(this) { binding.page.refresh() }
        receiveInbox()
    }

    /** 从服务器收取收件箱到本地库，收完后刷新列表；再收取服务器上的已发送、草稿箱 */
    private fun receiveInbox() {
        // Without stored email info nothing is fetched and no failure toast appears.
        val emailInfo = UserManager.getUserEmailInfo() ?: return
        val store = MailTaskRunner.MailStore(emailInfo.toConfig())
        val folder = store.inboxFolder()
        lifecycleScope.launch {
            // Mail of the days chosen in the pull setting (PullSettingsActivity; -1 all)
            val days = UserManager.getPullMailboxDuration()
            // A Long product avoids Int overflow: 7 days gives now minus 604,800,000 ms, and 25
            // days (2,160,000,000 ms) would already exceed Int range. A setting of -1 gives
            // Date(0), the epoch, so no message is too old.
            val since = if (days == -1) Date(0) else Date(System.currentTimeMillis() - days * 86_400_000L)
            // Starts at index 0 for this account; success needs no action here, and failure shows
            // the toast.
            folder.loadMessages(0, emailInfo.account ?: "", since, Consumer { }, Consumer { showReceiveFailure() })
            binding.page.refresh()
            // The server's folders that Tools.localFolderName files as sent mail or drafts
            store.listLeafFolders(Consumer { names ->
                lifecycleScope.launch {
                    // Only folders that Tools.localFolderName maps to SendInfo or DraftInfo are
                    // kept. Each one's load is started in turn with the same since date, and the
                    // list refreshes once after the loop.
                    for (name in names.filter { Tools.localFolderName(it) in setOf("SendInfo", "DraftInfo") })
                        store.openFolder(name).loadMessages(0, emailInfo.account ?: "", since, Consumer { }, Consumer { showReceiveFailure() })
                    binding.page.refresh()
                }
            }, Consumer { showReceiveFailure() })
        }
    }

    /** 收取失败时提示用户 */
    private fun showReceiveFailure() {
        // Posted to the UI thread so any failure callback can call it whatever thread it runs on.
        runOnUiThread { Toast.makeText(this, "收取邮件失败", Toast.LENGTH_SHORT).show() }
    }

    /**
     * Clears every entry before selecting this one, since clearing afterwards would undo the
     * highlight. The list then scrolls to the top and reloads for the new folder.
     */
    private fun folderEntry(item: LinearLayout, text: TextView, img: ImageView, name: String) {
        item.setOnClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            clearMenuHighlights()
            highlightMenuItem(item, name)
            // Set after clearMenuHighlights, which has just reset every label to black.
            text.setTextColor(resources.getColor(BaseR.color._16ADFF))
            img.isSelected = true
            binding.recyclerView.scrollToPosition(0)
            binding.page.refresh()
        }
    }

    /** 侧边栏各项恢复未选中 */
    fun clearMenuHighlights() {
        // deleteTx is reset with the other labels, but the delete icon is handled by swapping its
        // drawable below rather than by its selected state.
        listOf(binding.inboxTx, binding.cipherTx, binding.unreadTx, binding.accessTx, binding.starTx, binding.draftsTx, binding.sendTx, binding.deleteTx)
            .forEach { it.setTextColor(resources.getColor(android.R.color.black)) }
        listOf(binding.inboxImg, binding.cipherImg, binding.unreadImg, binding.accessImg, binding.starImg, binding.draftsImg, binding.sendImg)
            .forEach { it.isSelected = false }
        binding.deleteImg.setImageResource(BaseR.drawable.delete_mail_grey)
        listOf(binding.llInbox, binding.llEncryptedMail, binding.llUnreadMail, binding.llAccessMail, binding.llStartMail, binding.llDrafts, binding.llSend, binding.llDelete)
            .forEach { it.isSelected = false }
    }

    /** 选中侧边栏一项，列表改读该文件夹 */
    fun highlightMenuItem(item: View, name: String) {
        item.isSelected = true
        // The only assignment of folder; folderName and bindAdapter read it back.
        folder = name
        binding.title.text = name
    }

    /** 退出选择模式 */
    fun resetList() {
        // Unchecks the rows before leaving toggle mode, so no stale selection remains for the next
        // time.
        val adapter = binding.recyclerView.adapter as BindingAdapter
        adapter.checkedAll(false)
        adapter.toggle(false)
    }

    /** 底部操作栏跟随选择模式：已删除文件夹显示恢复/彻底删除，其余显示标记/删除 */
    fun bindAdapter(adapter: BindingAdapter) {
        // Only the exact label 已删除 counts as the deleted folder.
        val deleted = folder == "已删除"
        // In selection mode exactly one of the two bars shows. Outside it both are hidden, and the
        // drawer opener and compose button come back.
        binding.emailSelectLayout.isVisible = adapter.toggleMode && !deleted
        binding.emailDeleteLayout.isVisible = adapter.toggleMode && deleted
        binding.openList.isVisible = !adapter.toggleMode
        binding.emailAddmsgIcon.isVisible = !adapter.toggleMode
        // Inside selection mode the right button's text is left as it is here.
        if (!adapter.toggleMode) binding.rightTx.text = "选择"
        // 标为星标 acts on the messages selected now
        binding.starEmailText.setOnClickListener(StarSelectedClickListener(Ref.LongRef(), binding.starEmailText, this, adapter.getCheckedModels()))
        // 删除 asks, then moves them to 已删除; in 已删除, 彻底删除 asks, then deletes them on the server
        binding.deleteEmailText.setOnClickListener(DeleteConfirmClickListener(Ref.LongRef(), binding.deleteEmailText, this, adapter.getCheckedModels()))
        binding.deleteDeleteEmailText.setOnClickListener(ConfirmDeleteClickListener(Ref.LongRef(), binding.deleteDeleteEmailText, this, adapter.getCheckedModels()))
        // 恢复 puts them back in their lists; 标记已读 / 标记未读 set their seen flag on the server and in the list
        binding.recoverEmailText.setOnClickListener(GuardedClickListener(Ref.LongRef(), binding.recoverEmailText, this, adapter.getCheckedModels()))
        // Read and unread share one listener class and differ only in the last argument.
        binding.readEmailText.setOnClickListener(MarkSeenClickListener(Ref.LongRef(), binding.readEmailText, this, adapter.getCheckedModels(), true))
        binding.unreadEmailText.setOnClickListener(MarkSeenClickListener(Ref.LongRef(), binding.unreadEmailText, this, adapter.getCheckedModels(), false))
    }

    /**
     * loadEmails wraps LoadMoreEmails(activity, layout).load() and returns the page of messages it
     * produced.
     */
    companion object {
        /** 按当前文件夹读下一页 */
        suspend fun loadEmails(activity: EmailListActivity, layout: PageRefreshLayout): List<EmailMessageBean> =
            LoadMoreEmails(activity, layout).load()
    }
}
