/*
 * Runs SendFileMessageSave on the Default dispatcher, so the database insert stays off the
 * caller's thread. run suspends until the save and the list update finish.
 */
package com.garvaro.module_chat.ui

import kotlinx.coroutines.Dispatchers

internal class SendFileMessageBackground(
    private val activity: IMDetailsActivity,
    private val model: com.garlator.lib_base.db.EmailMessageBean,
    private val header: kotlin.jvm.internal.Ref.ObjectRef<String>
) {

    suspend fun run() {
        kotlinx.coroutines.withContext(Dispatchers.Default) {
            SendFileMessageSave(model, activity = activity, header = header).run()
        }
    }
}
