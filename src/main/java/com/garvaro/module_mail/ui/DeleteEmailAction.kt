/*
 * Deletes the shown mail off the main thread, then posts an event and closes the loading popup.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.base.App
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EmailContentShowActivity.deleteEmailInBackground() {
    withContext(Dispatchers.Default) {
        // Throws if model is null.
        App.database.emailMessageDao().delete(model!!)
    }
    LiveEventBus.get("042", String::class.java).post("")
    dismissLoadPop()
}
