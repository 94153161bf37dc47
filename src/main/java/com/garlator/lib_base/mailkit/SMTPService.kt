/*
 * Sends mail over SMTP for one MailConfig, either from an EmailMessageBean or from a MailMessage
 * draft. Forward and reply first fetch the original message by UID through
 * MailTaskRunner.FetchRequest, append its body to the draft and then go through sendDraft.
 * sendEmail and sendDraft hand their task to MailTaskRunner.executor. Each task opens a transport
 * via Tools, builds the MIME message and sends it, then posts onSucceeded, or a caught exception
 * to onFailed, through MailTaskRunner.mainHandler.
 */
package com.garlator.lib_base.mailkit

import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.mailkit.MailTaskRunner.FetchRequest
import com.garlator.lib_base.mailkit.MailTaskRunner.MailDetails
import com.garlator.lib_base.mailkit.MailTaskRunner.MailConfig
import com.garlator.lib_base.mailkit.MailTaskRunner.MailMessage
import java.net.MalformedURLException
import java.util.function.Consumer
import javax.mail.Address
import javax.mail.Message
import javax.mail.MessagingException
import javax.mail.Transport
import javax.mail.internet.MimeMessage

open class SMTPService {

    private val config: MailConfig

    constructor(config: MailConfig) {
        this.config = config
    }

    fun sendForward(
        draft: MailMessage,
        folder: String,
        messageIndex: Long,
        onSucceeded: Runnable?,
        onFailed: Consumer<Exception?>
    ) {
        // The fetch result arrives in a callback, and sending starts only from there; a fetch
        // error goes to onFailed without any send attempt.
        FetchRequest(config)
            .openFolder(folder)
            .fetchMessageByUid(messageIndex,
                { detail -> appendForwardedBody(draft, onSucceeded, onFailed, detail) },
                { onFailed.accept(it) }
            )
    }

    fun sendReply(
        draft: MailMessage,
        folder: String,
        messageIndex: Long,
        onSucceeded: Runnable?,
        onFailed: Consumer<Exception?>
    ) {
        FetchRequest(config).openFolder(folder)
            .fetchMessageByUid(messageIndex,
                { detail -> appendReplyBody(draft, onSucceeded, onFailed, detail) },
                { onFailed.accept(it) }
            )
    }

    fun sendEmail(
        data: EmailMessageBean,
        onSucceeded: Runnable?,
        onFailed: Consumer<Exception?>
    ) {
        MailTaskRunner.executor
            .execute(
                Runnable {sendMessageTask(data,onSucceeded,onFailed)}
            )
    }

    fun sendDraft(
        presetMail: MailMessage,
        onSucceeded: Runnable?,
        onFailed: Consumer<Exception?>
    ) {
        MailTaskRunner.executor
            .execute(
                Runnable {sendDraftTask(presetMail,onSucceeded,onFailed)}
            )
    }

    private fun appendForwardedBody(
        draft: MailMessage,
        onSucceeded: Runnable?,
        onFailed: Consumer<Exception?>,
        detail: MailDetails
    ) {
        // The draft object itself is changed. A null body on either side counts as empty, and the
        // original is appended with no separator, so "Thanks" plus "Hi" becomes "ThanksHi".
        draft.body = draft.body.orEmpty() + detail.body.orEmpty()
        sendDraft(draft, onSucceeded, onFailed)
    }

    private fun appendReplyBody(
        draft: MailMessage,
        onSucceeded: Runnable?,
        onFailed: Consumer<Exception?>,
        detail: MailDetails
    ) {
        // This joins the text the same way as appendForwardedBody: the original body goes after
        // the draft's own, and nulls count as empty.
        draft.body = draft.body.orEmpty() + detail.body.orEmpty()
        sendDraft(draft, onSucceeded, onFailed)
    }

    private fun sendDraftTask(
        draft: MailMessage,
        onSucceeded: Runnable?,
        onFailed: Consumer<Exception?>
    ) {
        // Only MessagingException and MalformedURLException are caught below; any other exception
        // from this task never reaches onFailed.
        try {
            val transport: Transport = Tools.connectSmtpTransport(config)
            transport.use { t ->
                val msg: MimeMessage = Tools.buildSimpleMessage(config, draft)
                // Recipients go out in up to three separate sendMessage calls on the same message,
                // one per header type. A null TO header skips the first call, and CC and BCC are
                // sent only when the draft lists any.
                msg.getRecipients(Message.RecipientType.TO)?.let { t.sendMessage(msg, it) }
                if (!draft.cc.isEmpty()) {
                    // If this send or the BCC send throws, the TO recipients have already been
                    // sent to, yet the whole task still reports failure.
                    t.sendMessage(msg, msg.getRecipients(Message.RecipientType.CC))
                }
                if (!draft.bcc.isEmpty()) {
                    t.sendMessage(msg, msg.getRecipients(Message.RecipientType.BCC))
                }
                // A null onSucceeded is replaced by an empty Runnable, so something is posted on
                // every success.
                MailTaskRunner.mainHandler
                    .post(onSucceeded ?: Runnable {})
            }
        } catch (ex: MessagingException) {
            MailTaskRunner.mainHandler
                .post(Runnable { deliverMessagingError(onFailed, ex) })
        } catch (ex: MalformedURLException) {
            MailTaskRunner.mainHandler
                .post(Runnable { deliverUrlError(onFailed, ex) })
        }
    }

    private fun deliverMessagingError(
        onFailed: Consumer<Exception?>,
        ex: MessagingException
    ) {
        onFailed.accept(ex)
    }

    private fun deliverUrlError(
        onFailed: Consumer<Exception?>,
        ex: MalformedURLException
    ) {
        onFailed.accept(ex)
    }

    private fun sendMessageTask(
        presetMail: EmailMessageBean,
        onSucceeded: Runnable?,
        onFailed: Consumer<Exception?>
    ) {
        try {
            val transport: Transport = Tools.connectSmtpTransport(config)
            transport.use { t ->
                val message: MimeMessage = Tools.buildMimeMessage(config, presetMail)
                val recipientList: MutableList<Address> = ArrayList()
                // Unlike sendDraftTask, all recipients are gathered into one list and sent in a
                // single sendMessage call; a null header array adds nothing.
                val toArray: Array<Address>? = message.getRecipients(Message.RecipientType.TO)
                recipientList.addAll(toArray?.toList() ?: emptyList())
                // The bean's address lists, not the built message, decide whether the CC and BCC
                // headers are read.
                if (presetMail.toCCAddressList.size > 0) {
                    val ccArray: Array<Address>? = message.getRecipients(Message.RecipientType.CC)
                    recipientList.addAll(ccArray?.toList() ?: emptyList())
                }
                if (presetMail.toBCCAddressList.size > 0) {
                    val bccArray: Array<Address>? = message.getRecipients(Message.RecipientType.BCC)
                    recipientList.addAll(bccArray?.toList() ?: emptyList())
                }
                t.sendMessage(message, recipientList.toTypedArray<Address>())
                MailTaskRunner.mainHandler
                    .post(onSucceeded ?: Runnable {})
            }
        } catch (ex: MessagingException) {
            MailTaskRunner.mainHandler
                .post(Runnable { deliverSendError(onFailed, ex) })
        } catch (ex: MalformedURLException) {
            MailTaskRunner.mainHandler
                .post(Runnable { deliverSendUrlError(onFailed, ex) })
        } catch (ex: Exception) {
            // This catch-all comes last, so the two handlers above still take their own types, and
            // any other Exception from the task also ends in onFailed.
            MailTaskRunner.mainHandler
                .post(Runnable { deliverGenericError(onFailed, ex) })
        }
    }

    private fun deliverSendError(
        onFailed: Consumer<Exception?>,
        ex: MessagingException
    ) {
        onFailed.accept(ex)
    }

    private fun deliverSendUrlError(
        onFailed: Consumer<Exception?>,
        ex: MalformedURLException
    ) {
        onFailed.accept(ex)
    }

    private fun deliverGenericError(
        onFailed: Consumer<Exception?>,
        ex: Exception
    ) {
        onFailed.accept(ex)
    }
}
