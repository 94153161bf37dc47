/*
 * Writes the message through the email message DAO, on the caller's coroutine context.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EmailMessageBean

internal suspend fun updateEmailMessageAsync(model: EmailMessageBean) {
    val dao = App.database.emailMessageDao()
    dao.update(model)
}
