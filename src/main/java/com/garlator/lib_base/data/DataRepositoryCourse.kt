package com.garlator.lib_base.data

import okhttp3.RequestBody

/**
 * Calls course; it suspends, so it must run inside a coroutine.
 */
suspend fun DataRepository.course(body: RequestBody) =
    apiCall { getService().course(body) }
