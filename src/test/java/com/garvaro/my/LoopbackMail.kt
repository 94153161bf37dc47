package com.garvaro.my

import com.garlator.lib_base.data.bean.EmailInfo
import com.garlator.lib_base.data.local.UserManager
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.ServerSetup

/** A mail server on loopback (GreenMail, SMTP and IMAP on free ports of 127.0.0.1). */
object LoopbackMail {
    fun start(): GreenMail = GreenMail(
        arrayOf(ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP), ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_IMAP))
    ).apply { start() }

    /** [account] gets a mailbox on [mail] and is bound as the user's mail account, as the mail login screen stores it. */
    fun bind(mail: GreenMail, account: String) {
        mail.setUser(account, account, "secret")
        UserManager.setUserEmailInfo(EmailInfo.of {
            this!!.account = account
            password = "secret"
            IMAPHost = "127.0.0.1"
            IMAPPort = mail.imap.port
            IMAPSSLEnable = false
            SMTPHost = "127.0.0.1"
            SMTPPort = mail.smtp.port
            SMTPSSLEnable = false
        })
    }
}
