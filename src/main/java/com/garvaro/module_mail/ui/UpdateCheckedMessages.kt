/*
 * Updates all given message rows in one DAO call, spreading the list into varargs.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EmailMessageBean

internal suspend fun updateCheckedMessages(checkData: List<EmailMessageBean>) {
    App.database.emailMessageDao().update(*checkData.toTypedArray())
}
