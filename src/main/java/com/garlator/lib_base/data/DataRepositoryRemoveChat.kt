package com.garlator.lib_base.data

import okhttp3.RequestBody

/**
 * Passes body straight to removeChat; the result type follows that call.
 */
suspend fun removeChat(body: RequestBody) =
    DataRepository.removeChat(body)
