/*
 * Writes a changed message back to the database on the Default dispatcher, off the caller's
 * thread.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EmailMessageBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateMessageInBackground(model: EmailMessageBean) {
    withContext(Dispatchers.Default) {
        App.database.emailMessageDao().update(model)
    }
}
