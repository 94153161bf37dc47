/*
 * Holds one MailConfig to list an IMAP account's folders and to build folder specs for
 * MailTaskRunner.FetchRequest. Listing runs on MailTaskRunner.executor and posts the names, or a
 * MessagingException, through MailTaskRunner.mainHandler. inOwnFolders groups mails by server
 * folder and runs an async action on each group in turn.
 */
package com.garlator.lib_base.mailkit

import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.mailkit.MailTaskRunner.FetchRequest
import com.garlator.lib_base.mailkit.MailTaskRunner.MailConfig
import com.sun.mail.imap.IMAPStore
import java.util.function.Consumer
import javax.mail.MessagingException

open class MailFolderService {

    private val config: MailConfig

    constructor(config: MailConfig) {
        this.config = config
    }

    fun listLeafFolders(
        onSucceeded: Consumer<List<String>>,
        onFailed: Consumer<Exception?>
    ) {
        MailTaskRunner.executor
            .execute(Runnable {listLeafFoldersTask(onSucceeded,onFailed)})
    }

    private fun listLeafFoldersTask(
        onSucceeded: Consumer<List<String>>,
        onFailed: Consumer<Exception?>
    ) {
        try {
            val store: IMAPStore = Tools.connectImapStore(config)
            store.use { s ->
                val leafNames: MutableList<String> = ArrayList<String>()
                // Only direct children of the default folder are examined, and a folder is kept
                // only when list() finds no subfolders, so a top-level parent and everything below
                // it are left out.
                for (folder in s.getDefaultFolder().list()) {
                    if (folder.list().isEmpty()) {
                        leafNames.add(folder.getFullName())
                    }
                }
                // This is posted inside use, so the store is closed right after; only the plain
                // name strings outlive it.
                MailTaskRunner.mainHandler
                    .post(Runnable { deliverFolders(onSucceeded, leafNames) })
            }
        } catch (ex: MessagingException) {
            MailTaskRunner.mainHandler
                .post(Runnable { deliverListError(onFailed, ex) })
        }
    }

    private fun deliverFolders(
        onSucceeded: Consumer<List<String>>,
        names: List<String>
    ) {
        onSucceeded.accept(names)
    }

    private fun deliverListError(
        onFailed: Consumer<Exception?>,
        ex: MessagingException
    ) {
        onFailed.accept(ex)
    }

    fun draftsFolder(): FetchRequest.DraftsFolderSpec {
        return FetchRequest.DraftsFolderSpec(config, "Drafts")
    }

    fun openFolder(folderName: String): FetchRequest.NamedFolderSpec {
        return FetchRequest.NamedFolderSpec(config, folderName)
    }

    /** 邮件自己所在的服务器文件夹：已发送、草稿箱，其余为收件箱 */
    fun openFolderOf(mail: EmailMessageBean): FetchRequest.NamedFolderSpec = openFolder(serverFolderOf(mail))

    private fun serverFolderOf(mail: EmailMessageBean) = when (mail.folderName) {
        "SendInfo" -> "已发送"
        "DraftInfo" -> "草稿箱"
        else -> "INBOX"
    }

    /** 选中的邮件按各自的服务器文件夹依次处理（[action] 收到该文件夹和其中的 uid），全部成功后 [onSuccess] 一次 */
    fun inOwnFolders(
        mails: List<EmailMessageBean>, onSuccess: Runnable?, onError: Consumer<Exception>,
        action: (MailFolder, LongArray, Runnable, Consumer<Exception>) -> Unit
    ) {
        // groupBy keeps first-seen order, so mails in INBOX, 已发送, INBOX give two groups: INBOX
        // with two uids, then 已发送 with one.
        val groups = mails.groupBy { serverFolderOf(it) }.values.toList()
        // Each folder's action gets next(i + 1) as its success callback, so the next folder starts
        // only after the current one reports success. onError is passed straight through, so when
        // an action reports an error instead, no later folder runs and onSuccess is skipped. With
        // no mails, onSuccess runs at once on the caller's thread.
        fun next(i: Int) {
            if (i == groups.size) onSuccess?.run()
            else action(openFolderOf(groups[i][0]), groups[i].map { it.uid }.toLongArray(), Runnable { next(i + 1) }, onError)
        }
        next(0)
    }

    fun inboxFolder(): FetchRequest.InboxFolderSpec {
        return FetchRequest.InboxFolderSpec(config, "INBOX")
    }
}
