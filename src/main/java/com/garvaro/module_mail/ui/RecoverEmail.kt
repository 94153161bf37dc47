/*
 * Clears the model's delete flag and saves it on Dispatchers.Default, then posts on bus key "042"
 * and finishes the activity.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.base.App
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun recoverEmail(activity: EmailContentShowActivity) {
    withContext(Dispatchers.Default) {
        activity.model?.isDelete = false
        App.database.emailMessageDao().update(activity.model!!)
    }
    LiveEventBus.get("042", String::class.java)
        .post("")
    activity.finish()
}
