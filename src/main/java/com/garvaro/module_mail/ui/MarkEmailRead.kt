/*
 * Saves the activity's model to the email database off the main thread, then posts an empty string
 * on bus key "042" once saving completes.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.base.App
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun markEmailRead(activity: EmailContentShowActivity) {
    withContext(Dispatchers.Default) {
        App.database.emailMessageDao().update(activity.model!!)
    }
    LiveEventBus.get("042", String::class.java).post("")
}
