/*
 * Moves the failed-send handling off the main thread: savePostMessageFailed runs on the Default
 * dispatcher, and the caller suspends until it completes.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.db.EmailMessageBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun IMDetailsActivity.postMessageFailedInBackground(model: EmailMessageBean, position: Int) {
    withContext(Dispatchers.Default) {
        savePostMessageFailed(model, position)
    }
}
