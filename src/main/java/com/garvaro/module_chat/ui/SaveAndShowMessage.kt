/*
 * Inserts a message into the local database, stores the returned row id on it, then shows it
 * through updateFileMessageList on the main thread.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EmailMessageBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SaveAndShowMessage(
    private val model: EmailMessageBean,
    private val activity: IMDetailsActivity,
    private val header: String,
) {
    suspend fun saveAndShow() {
        model.id = App
            .database
            .emailMessageDao()
            .insert(model)
            .toInt()

        // The list update touches views, so it runs on Dispatchers.Main.
        withContext(Dispatchers.Main) {
            activity.updateFileMessageList(
                arrayListOf(model),
                model,
                header,
            )
        }
    }
}
