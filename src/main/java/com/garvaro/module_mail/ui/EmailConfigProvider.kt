/*
 * Supplies the mail configuration built from the stored user email info, or null when UserManager
 * has none.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.mailkit.MailTaskRunner

/**
     * 邮件配置提供器
     */
    object EmailConfigProvider : () -> MailTaskRunner.MailConfig? {
        override fun invoke(): MailTaskRunner.MailConfig? {
            return UserManager.getUserEmailInfo()?.toConfig()
        }
    }
