/*
 * Supplies the current user's mail settings as a config, or null when none are stored.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.mailkit.MailTaskRunner

object MailConfigProvider : () -> MailTaskRunner.MailConfig? {
    override fun invoke(): MailTaskRunner.MailConfig? = UserManager.getUserEmailInfo()?.toConfig()
}
