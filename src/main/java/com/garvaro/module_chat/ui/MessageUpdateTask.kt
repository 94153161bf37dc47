/*
 * Writes an email message bean back to the database through its DAO, running the update on the
 * Default dispatcher; run suspends until the write completes.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EmailMessageBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MessageUpdateTask(private val bean: EmailMessageBean) {

    suspend fun run() {
        return withContext(Dispatchers.Default) {
            bean.run {
                synchronized(this@withContext) {
                    App.database.emailMessageDao().update(bean)
                }
            }
        }
    }
}
