/*
 * Groups the mail configuration, session, folder and message types under one singleton, together
 * with a shared thread pool and a main-thread handler. Each data class passes itself to the
 * consumer given to its constructor during init, so callers fill its fields in a lambda before the
 * constructor returns. execute builds a ConnectionChecker from a MailConfig and gives it the task
 * plus a callback that forwards the reported exception to the caller's consumer.
 */
package com.garlator.lib_base.mailkit

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.function.Consumer

object MailTaskRunner {

    /**
     * A cached pool creates threads on demand and reuses idle ones. Because this is a var, the
     * shutdown hook in init stops whichever executor is assigned at exit, since its lambda reads
     * the property only when it runs.
     */
    var executor: ExecutorService = Executors.newCachedThreadPool()
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    var mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun getInstance(): MailTaskRunner = this

    init {
        // Stops the worker threads when the process exits
        Runtime.getRuntime().addShutdownHook(Thread { executor.shutdownNow() })
    }

    /**
     * A null config throws NullPointerException before any check starts. The consumer and the
     * exception are unwrapped only when ConnectionChecker invokes the callback, so a null there
     * fails at that point, not at call time.
     */
    fun execute(config: MailConfig?, runnable: Runnable?, consumer: Consumer<Exception>?) {
        val connectionChecker = ConnectionChecker(config!!)
        connectionChecker.checkConnections(runnable) { consumer!!.accept(it!!) }
    }


    class MailConfig(consumer: Consumer<MailConfig>) {
        var host: String? = null
        var port: Int? = null
        var mailbox: String? = null
        var displayName: String? = null
        var username: String? = null
        var password: String? = null
        var ssl = false
        var timeout: Int? = null
        var debug = false

        init {
            // The caller fills in the fields
            consumer.accept(this)
        }
    }

    /**
     * A null config throws NullPointerException here, before SMTPService's constructor runs.
     */
    class MailSession(config: MailConfig?) : SMTPService(config!!)

    class MailStore(config: MailConfig) : MailFolderService(config) {

        class TrashFolder(config: MailConfig, folderName: String) : MailFolder(config, folderName)
        class ArchiveFolder(config: MailConfig, folderName: String) : MailFolder(config, folderName)

        class SyncFolder(config: MailConfig, folderName: String) : MailFolder(config, folderName) {
            override fun appendMessage(message: MailMessage?, runnable: Runnable?, consumer: Consumer<Exception>) {
                super.appendMessage(message, runnable, consumer)
            }
        }
    }

    /** 打开文件夹的入口；各 FolderSpec 是按用途区分的文件夹 */
    class FetchRequest(config: MailConfig) : MailFolderService(config) {
        class DraftsFolderSpec(config: MailConfig, folderName: String) : MailFolder(config, folderName)
        class NamedFolderSpec(config: MailConfig, folderName: String) : MailFolder(config, folderName)
        class InboxFolderSpec(config: MailConfig, folderName: String) : MailFolder(config, folderName)
    }

    class MailMessage(consumer: Consumer<MailMessage>) {
        /**
         * The consumer must assign to, cc and bcc; otherwise the first read throws
         * UninitializedPropertyAccessException.
         */
        lateinit var to: Array<String>
        lateinit var cc: Array<String>
        lateinit var bcc: Array<String>
        var from: String? = null
        var subject: String? = null
        var body: String? = null

        init {
            consumer.accept(this)
        }
    }


    class MailDetails(consumer: Consumer<MailDetails>) {
        /**
         * timestamp and size stay 0 when the consumer leaves them unset.
         */
        var timestamp: Long = 0

        var size: Long = 0

        var messageId: String? = null
        var flags: MessageFlags? = null
        var header: MailHeader? = null
        var attachments: List<Attachment>? = null
        var recipients: List<Recipient>? = null
        var envelope: Envelope? = null
        /** 正文（HTML 优先），只有 fetchMessageByUid 读出 */
        var body: String? = null

        init {
            consumer.accept(this)
        }

        class MessageFlags(consumer: Consumer<MessageFlags>) {
            var seen = false
            var flagged = false

            init {
                consumer.accept(this)
            }
        }

        class Recipient(consumer: Consumer<Recipient>) {
            var name: String? = null
            var address: String? = null

            init {
                consumer.accept(this)
            }
        }

        class MailHeader(consumer: Consumer<MailHeader>) {
            var name: String? = null
            var value: String? = null

            init {
                consumer.accept(this)
            }
        }

        class Envelope(consumer: Consumer<Envelope>) {
            var fromAddress: String? = null
            var toAddress: String? = null

            init {
                consumer.accept(this)
            }
        }

        class Attachment(consumer: Consumer<Attachment>) {
            var fileName: String? = null
            var contentType: String? = null

            init {
                consumer.accept(this)
            }
        }
    }
}
