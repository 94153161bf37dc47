/*
 * Runs IMAP operations against one named folder of one mail account and reports results through
 * callbacks posted to MailTaskRunner's main-thread handler. Most methods run on MailTaskRunner's
 * executor, while loadMessages suspends on Dispatchers.Default instead. Every method opens its own
 * store through Tools.connectImapStore and its own folder through Tools.openFolder inside nested
 * use blocks. Both are closed when the block ends, whether it returns or throws, and nothing stays
 * open between calls. Callers address messages by IMAP UID. The only shared state is the config
 * and the folder name, and syncMessages also locks on the instance.
 */
package com.garlator.lib_base.mailkit

import android.annotation.SuppressLint
import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.utils.Logger
import com.garlator.lib_base.widgets.CompletedView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sun.mail.imap.IMAPMessage
import java.net.MalformedURLException
import java.util.ArrayList
import java.util.Date
import java.util.function.BiConsumer
import java.util.function.Consumer
import javax.mail.FetchProfile
import javax.mail.Flags
import javax.mail.Message
import javax.mail.MessagingException
import javax.mail.UIDFolder
import javax.mail.search.ComparisonTerm
import javax.mail.search.FromStringTerm
import javax.mail.search.ReceivedDateTerm
import javax.mail.search.RecipientStringTerm
import javax.mail.search.SubjectTerm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 文件夹级操作聚合（轻量视图）：绑定配置与文件夹名，提供常用的邮件操作方法。
 */
open class MailFolder(private val config: MailTaskRunner.MailConfig, private val folderName: String) {

    /**
     * Reports the total and unread counts read from the freshly opened folder. Only
     * MessagingException is routed to onError; other exceptions are not caught here.
     */
    fun fetchCounts(onResult: BiConsumer<Int, Int>, onError: Consumer<Exception>) {
        MailTaskRunner.getInstance().executor.execute {
            try {
                Tools.connectImapStore(config).use { store ->
                    Tools.openFolder(store, folderName, config).use { folder ->
                        val total = folder.messageCount
                        val unread = folder.unreadMessageCount
                        MailTaskRunner.getInstance().mainHandler.post { onResult.accept(total, unread) }
                    }
                }
            } catch (e: MessagingException) {
                MailTaskRunner.getInstance().mainHandler.post { onError.accept(e) }
            }
        }
    }


    /**
     * Sets the DELETED flag on the messages with the given UIDs; this method itself issues no
     * expunge. Any exception, not only MessagingException, goes to onError, and onSuccess must be
     * non-null.
     */
    fun deleteMessages(uids: LongArray?, onSuccess: Runnable?, onError: Consumer<Exception>) {
        MailTaskRunner.getInstance().executor.execute {
            try {
                Tools.connectImapStore(config).use { store ->
                    Tools.openFolder(store, folderName, config).use { folder ->
                        val messages = folder.getMessagesByUID(uids)
                        folder.setFlags(messages, Flags(Flags.Flag.DELETED), true)
                        MailTaskRunner.getInstance().mainHandler.post(onSuccess!!)
                    }
                }
            } catch (e: Exception) {
                MailTaskRunner.getInstance().mainHandler.post { onError.accept(e) }
            }
        }
    }

    /**
     * Looks up the message with model.uid and passes it to Tools.collectAttachments together with
     * model and the optional progress view. It posts true to onSuccess only after that call
     * returns.
     */
    fun showMessage(
        model: EmailMessageBean,
        onSuccess: Consumer<Boolean>,
        onError: Consumer<Exception>,
        progressView: CompletedView?
    ) {
        MailTaskRunner.getInstance().executor.execute {
            try {
                Tools.connectImapStore(config).use { store ->
                    Tools.openFolder(store, folderName, config).use { folder ->
                        val message = folder.getMessageByUID(model.uid) as IMAPMessage
                        if (message != null) {
                            Tools.collectAttachments(model,message, progressView)
                            MailTaskRunner.getInstance().mainHandler.post { onSuccess.accept(true) }
                        }
                    }
                }
            } catch (e: Exception) {
                MailTaskRunner.getInstance().mainHandler.post { onError.accept(e) }
            }
        }
    }
    /**
     * Loads one message by UID and builds its MailDetails with Tools.buildMessageInfo, then fills
     * body from Tools.bodyText. The body is therefore read while the folder is still open, before
     * the result leaves the worker thread.
     */
    fun fetchMessageByUid(uid: Long, onSuccess: Consumer<MailTaskRunner.MailDetails>, onError: Consumer<Exception>) {
        MailTaskRunner.getInstance().executor.execute {
            try {
                Tools.connectImapStore(config).use { store ->
                    Tools.openFolder(store, folderName, config).use { folder ->
                        val message = folder.getMessageByUID(uid) as IMAPMessage
                        if (message != null) {
                            val info = Tools.buildMessageInfo(uid, message).apply { body = Tools.bodyText(message) }
                            MailTaskRunner.getInstance().mainHandler.post { onSuccess.accept(info) }
                        }
                    }
                }
            } catch (e: Exception) {
                MailTaskRunner.getInstance().mainHandler.post { onError.accept(e) }
            }
        }
    }

    /**
     * Incremental loader. For each selected message, Tools.fetchEmailMessage runs first, and then
     * the stored row is read back from the database by UID, local folder name and account. Only
     * rows found there reach onSuccess. For example, uid = 120 loads UID 121 onwards, while uid =
     * 0 searches by received date instead.
     */
    @SuppressLint("SuspiciousIndentation")
    suspend fun loadMessages(uid: Long,emailAccount: String,searchDate:Date,onSuccess: Consumer<List<EmailMessageBean>>, onError: Consumer<Exception>) {
       withContext(Dispatchers.Default){
           try {
               Tools.connectImapStore(config).use { store ->
                   Tools.openFolder(store, folderName, config).use { folder ->
                       // 通过 LiveEventBus 的 "45" 通道发送事件
                       LiveEventBus
                           .get("45", Exception::class.java)
                           .post(RuntimeException())
                       // With uid > 0 (the highest uid already fetched) only newer messages are loaded,
                       // else those received on or after searchDate. An empty result performs no
                       // per-message work.
                       val messages = if (uid > 0) folder.getMessagesByUID(uid + 1, UIDFolder.LASTUID)
                           else folder.search(ReceivedDateTerm(ComparisonTerm.GE, searchDate))
                       // The ENVELOPE and FLAGS profile prefetches headers and flags for all
                       // selected messages in one batch before the per-message loop runs.
                       val profile = FetchProfile()
                       profile.add(FetchProfile. Item. ENVELOPE)
                       profile.add(FetchProfile. Item. FLAGS)
                       folder.fetch(messages, profile)
                       val loaded = ArrayList<EmailMessageBean>()
                       // 每 30 封一组，逐封拉取邮件内容
                       messages.toList().reversed().chunked(30).forEach {
                           // Messages are walked in reversed array order, so the last message of
                           // the result comes first. With 75 messages the chunks hold 30, 30 and
                           // 15 and are processed one after another, so chunking only groups the
                           // work.
                           it.forEach {
                               val message = it as IMAPMessage
                               // This uid shadows the method parameter: it is the message's own
                               // UID, used both for fetching and for the database lookup.
                               val uid = folder.getUID(message)
                               withContext(Dispatchers.Default){
                                 Tools.fetchEmailMessage(uid,message,emailAccount)
                                   Logger.debug("getMsg", uid.toString())
                                   // queryByUid may return null, in which case the message is
                                   // fetched but left out of the reported list.
                                   App.database.emailMessageDao().queryByUid(uid, Tools.localFolderName(folder.fullName), emailAccount)?.let { loaded.add(it) }
                               }

                           }

                       }
                       // Everything above uid (or the whole folder) has been fetched: its highest uid is kept
                       if (uid > 0 || searchDate.time == 0L) messages.maxOfOrNull { folder.getUID(it) }?.let { Tools.saveFetchedUid(folderName, emailAccount, it) }
                       // loaded is posted only after every message has been processed, so the
                       // callback runs once with the full list, which may be empty.
                       MailTaskRunner.getInstance().mainHandler.post { onSuccess.accept(loaded) }
                   }
               }
           } catch (e: Exception) {
               // Any exception, including one from a single message, aborts the whole load and
               // also skips saving the highest UID.
               MailTaskRunner.getInstance().mainHandler.post { onError.accept(e) }
           }
       }

    }

    /**
     * Moves messages by copying them into toFolderName, opened on the same store connection, and
     * then flagging the originals DELETED. Because the copy comes first, a failing copy throws
     * before the source is touched. Only MessagingException reaches onError.
     */
    fun moveMessages(toFolderName: String?, uids: LongArray?, onSuccess: Runnable?, onError: Consumer<Exception>) {
        MailTaskRunner.getInstance().executor.execute {
            try {
                Tools.connectImapStore(config).use { store ->
                    Tools.openFolder(store, folderName, config).use { folder ->
                        Tools.openFolder(store, toFolderName, config).use { target ->
                            val messages = folder.getMessagesByUID(uids)
                            folder.copyMessages(messages, target)
                            // 标记原文件夹中的邮件为已删除
                            folder.setFlags(messages, Flags(Flags.Flag.DELETED), true)
                            MailTaskRunner.getInstance().mainHandler.post(onSuccess!!)
                        }
                    }
                }
            } catch (e: MessagingException) {
                MailTaskRunner.getInstance().mainHandler.post { onError.accept(e) }
            }
        }
    }

    /**
     * read = true sets SEEN on the given UIDs, and false clears it.
     */
    fun markSeen(uids: LongArray?, read: Boolean, onSuccess: Runnable?, onError: Consumer<Exception>) {
        MailTaskRunner.getInstance().executor.execute {
            try {
                Tools.connectImapStore(config).use { store ->
                    Tools.openFolder(store, folderName, config).use { folder ->
                        val messages = folder.getMessagesByUID(uids)
                        folder.setFlags(messages, Flags(Flags.Flag.SEEN), read)
                        MailTaskRunner.getInstance().mainHandler.post(onSuccess!!)
                    }
                }
            } catch (e: Exception) {
                MailTaskRunner.getInstance().mainHandler.post { onError.accept(e) }
            }
        }
    }

    /**
     * Builds a MIME message from config and the draft with Tools.buildSimpleMessage and appends it
     * to this folder. The method is open, so subclasses can override it. Only
     * MalformedURLException and MessagingException are routed to onError, and draft and onSuccess
     * must be non-null.
     */
    open fun appendMessage(draft: MailTaskRunner.MailMessage?, onSuccess: Runnable?, onError: Consumer<Exception>) {
        MailTaskRunner.getInstance().executor.execute {
            try {
                Tools.connectImapStore(config).use { store ->
                    Tools.openFolder(store, folderName, config).use { folder ->
                        val mime = Tools.buildSimpleMessage(config, draft!!)
                        folder.appendMessages(arrayOf(mime))
                        MailTaskRunner.getInstance().mainHandler.post(onSuccess!!)
                    }
                }
            } catch (e: MalformedURLException) {
                MailTaskRunner.getInstance().mainHandler.post { onError.accept(e) }
            } catch (e: MessagingException) {
                MailTaskRunner.getInstance().mainHandler.post { onError.accept(e) }
            }
        }
    }

    /**
     * Runs a server-side From search and prefetches envelopes for all hits in one round. It then
     * converts them with Tools.buildMessageInfoList. Only MessagingException reaches onError.
     */
    fun searchByFrom(from: String?, onResult: Consumer<List<MailTaskRunner.MailDetails>>, onError: Consumer<Exception>) {
        MailTaskRunner.getInstance().executor.execute {
            try {
                Tools.connectImapStore(config).use { store ->
                    Tools.openFolder(store, folderName, config).use { folder ->
                        val messages = folder.search(FromStringTerm(from))
                        val fp = FetchProfile()
                        fp.add(FetchProfile.Item.ENVELOPE)
                        folder.fetch(messages, fp)
                        val list = Tools.buildMessageInfoList(folder, messages)
                        MailTaskRunner.getInstance().mainHandler.post { onResult.accept(list) }
                    }
                }
            } catch (e: MessagingException) {
                MailTaskRunner.getInstance().mainHandler.post { onError.accept(e) }
            }
        }
    }

    /**
     * Same flow as searchByFrom but with a SubjectTerm, so only the subject is matched.
     */
    fun searchBySubject(subject: String?, onResult: Consumer<List<MailTaskRunner.MailDetails>>, onError: Consumer<Exception>) {
        MailTaskRunner.getInstance().executor.execute {
            try {
                Tools.connectImapStore(config).use { store ->
                    Tools.openFolder(store, folderName, config).use { folder ->
                        val messages = folder.search(SubjectTerm(subject))
                        val fp = FetchProfile()
                        fp.add(FetchProfile.Item.ENVELOPE)
                        folder.fetch(messages, fp)
                        val list = Tools.buildMessageInfoList(folder, messages)
                        MailTaskRunner.getInstance().mainHandler.post { onResult.accept(list) }
                    }
                }
            } catch (e: MessagingException) {
                MailTaskRunner.getInstance().mainHandler.post { onError.accept(e) }
            }
        }
    }

    /**
     * Same flow, but it matches only TO recipients; CC and BCC are not part of this search.
     */
    fun searchByRecipient(to: String?, onResult: Consumer<List<MailTaskRunner.MailDetails>>, onError: Consumer<Exception>) {
        MailTaskRunner.getInstance().executor.execute {
            try {
                Tools.connectImapStore(config).use { store ->
                    Tools.openFolder(store, folderName, config).use { folder ->
                        val messages = folder.search(RecipientStringTerm(Message.RecipientType.TO, to))
                        val fp = FetchProfile()
                        fp.add(FetchProfile.Item.ENVELOPE)
                        folder.fetch(messages, fp)
                        val list = Tools.buildMessageInfoList(folder, messages)
                        MailTaskRunner.getInstance().mainHandler.post { onResult.accept(list) }
                    }
                }
            } catch (e: MessagingException) {
                MailTaskRunner.getInstance().mainHandler.post { onError.accept(e) }
            }
        }
    }

    /**
     * flagged = true sets FLAGGED on the given UIDs, and false clears it.
     */
    fun markFlagged(uids: LongArray?, flagged: Boolean, onSuccess: Runnable?, onError: Consumer<Exception>) {
        MailTaskRunner.getInstance().executor.execute {
            try {
                Tools.connectImapStore(config).use { store ->
                    Tools.openFolder(store, folderName, config).use { folder ->
                        val messages = folder.getMessagesByUID(uids)
                        folder.setFlags(messages, Flags(Flags.Flag.FLAGGED), flagged)
                        MailTaskRunner.getInstance().mainHandler.post(onSuccess!!)
                    }
                }
            } catch (e: Exception) {
                MailTaskRunner.getInstance().mainHandler.post { onError.accept(e) }
            }
        }
    }



    /**
     * 差量同步：服务器新增 UIDs（新邮件摘要）、服务器删除 UIDs（包含客户端旧值缺失）。
     */
    fun syncMessages(clientUids: LongArray?, onResult: BiConsumer<List<MailTaskRunner.MailDetails>, List<Long>>, onError: Consumer<Exception>) {
        // The work runs on the executor while holding this instance's lock, so two syncs of the
        // same MailFolder never overlap, even on different worker threads. Syncs through separate
        // MailFolder objects are not serialized by this lock.
        MailTaskRunner.getInstance().executor.execute {
            synchronized (this){ try {
                Tools.connectImapStore(config).use { store ->
                    Tools.openFolder(store, folderName, config).use { folder ->
                        val diff = UidDiffer.diff(folder, clientUids!!)
                        val newUids = diff.newUids
                        val deletedUids = diff.deletedUids
                        val newMsgList = ArrayList<MailTaskRunner.MailDetails>()
                        val delUIDList = ArrayList<Long>()
                        // Messages are fetched only when there are new UIDs. With none, onResult
                        // receives an empty new list along with the deleted UIDs.
                        if (newUids.isNotEmpty()) {
                            val newMessages = folder.getMessagesByUID(newUids)
                            val fp = FetchProfile()
                            fp.add(FetchProfile.Item.ENVELOPE)
                            fp.add(FetchProfile.Item.FLAGS)
                            folder.fetch(newMessages, fp)
                            for (m in newMessages) {
                                val im = m as IMAPMessage
                                val u = folder.getUID(im)
                                // buildMessageInfoSafe may return null, and such messages are left
                                // out, so newMsgList can be shorter than newUids.
                                val info = Tools.buildMessageInfoSafe(u, im)
                                if (info != null) {
                                    newMsgList.add(info)
                                }
                            }
                        }
                        // deletedUids are copied into a plain ArrayList of Long for the callback.
                        for (u in deletedUids) {
                            delUIDList.add(u)
                        }
                        MailTaskRunner.getInstance().mainHandler.post { onResult.accept(newMsgList, delUIDList) }
                    }
                }
            } catch (e: MessagingException) {
                // Only MessagingException reaches onError; other exceptions are not caught here.
                MailTaskRunner.getInstance().mainHandler.post { onError.accept(e) }
            }
            }
        }
    }

}
