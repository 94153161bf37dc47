package com.garlator.lib_base.mailkit

import java.util.function.Consumer

// TEMP (net scaffolding): only MailKit.Config as EmailInfo needs it, until the mail client's MailKit lands; drop this commit then.
class MailKit {
    class Config(consumer: Consumer<Config>) {
        var account: String? = null
        var password: String? = null
        var nickname: String? = null
        var SMTPHost: String? = null
        var SMTPPort: Int? = null
        var IMAPHost: String? = null
        var IMAPPort: Int? = null
        var SMTPSSLEnable: Boolean = true
        var IMAPSSLEnable: Boolean = true

        init {
            consumer.accept(this)
        }
    }
}
