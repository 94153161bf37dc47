package com.garlator.lib_base.data

import okhttp3.RequestBody

/**
 * Maps to cleanChat; nothing is caught here, so failures reach the caller.
 */
suspend fun DataRepository.cleanChat(body: RequestBody) =
    apiCall { getService().cleanChat(body) }
