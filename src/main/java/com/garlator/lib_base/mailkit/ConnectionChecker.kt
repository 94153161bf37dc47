/*
 * Tests a mail account's SMTP and IMAP settings by opening and closing one connection of each kind
 * on MailTaskRunner.executor, then reporting the outcome through MailTaskRunner.mainHandler.
 * checkConnections only schedules the work. checkConnectionsTask does the SMTP check and then the
 * IMAP check, stops at the first MessagingException and posts that exception to onFailed.
 */
package com.garlator.lib_base.mailkit

import com.garlator.lib_base.mailkit.MailTaskRunner.MailConfig
import com.sun.mail.imap.IMAPStore
import java.util.function.Consumer
import javax.mail.MessagingException
import javax.mail.Transport

class ConnectionChecker {

    private val config: MailConfig

    constructor(config: MailConfig) {
        this.config = config
    }

    fun checkConnections(
        onSucceeded: Runnable?,
        onFailed: Consumer<Exception?>
    ) {
        // Returns at once, and neither callback is called directly here; both are posted later
        // from the task.
        MailTaskRunner.executor
            .execute(Runnable {checkConnectionsTask(onSucceeded,onFailed) })
    }

    private fun checkConnectionsTask(
        onSucceeded: Runnable?,
        onFailed: Consumer<Exception?>
    ) {
        var successes: Int = 0
        // Each check is skipped when its config fields are null, and a skipped check leaves
        // successes below 2, so neither callback is posted at all.
        if (config.mailbox != null && config.port != null) {
            try {
                val transport: Transport = Tools.connectSmtpTransport(config)
                transport.use { t ->
                    successes++
                }
            } catch (ex: MessagingException) {
                MailTaskRunner.mainHandler
                    .post(Runnable { deliverSmtpError(onFailed, ex) })
                // Returning here means the IMAP check never runs after an SMTP failure.
                return
            }
        }
        if (config.displayName != null && config.timeout != null) {
            try {
                val store: IMAPStore = Tools.connectImapStore(config)
                successes++
                store.use { s ->
                }
            } catch (ex: MessagingException) {
                MailTaskRunner.mainHandler
                    .post(Runnable { deliverImapError(onFailed, ex) })
                return
            }
        }
        // Success is reported only when both the SMTP and the IMAP connection opened
        if (successes == 2 && onSucceeded != null) {
            MailTaskRunner.mainHandler
                .post(onSucceeded!!)
        }
    }

    private fun deliverSmtpError(
        onFailed: Consumer<Exception?>,
        ex: MessagingException
    ) {
        onFailed.accept(ex)
    }

    private fun deliverImapError(
        onFailed: Consumer<Exception?>,
        ex: MessagingException
    ) {
        onFailed.accept(ex)
    }
}
