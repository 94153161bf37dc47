/*
 * Saves the given email bean to the database unless it is flagged destroyed, then posts a no-op to
 * the UI thread.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.utils.ThreadUtils

internal class SaveDecryptedMessageRunnable(
    private val bean: EmailMessageBean
) : Runnable {

    override fun run() {
        if (!bean.isDestroy) {
            App.database.emailMessageDao().update(bean)
            ThreadUtils.runOnUiThread(NoOpRunnable)
        }
    }
}
