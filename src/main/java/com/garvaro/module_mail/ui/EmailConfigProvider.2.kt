package com.garvaro.module_mail.ui

import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.mailkit.MailTaskRunner

object EmailConfigProvider :()-> MailTaskRunner.MailConfig?{
    /**
     * Returns null when no user email info is stored, so callers must handle a missing config.
     */
    override fun invoke(): MailTaskRunner.MailConfig? {
            val userEmailInfo=UserManager.getUserEmailInfo()
            return userEmailInfo?.toConfig()
    }
}
