package com.garlator.lib_base.data

import okhttp3.RequestBody

/**
 * Forwards body to send; errors are not caught here.
 */
suspend fun DataRepository.send(body: RequestBody) =
    apiCall { getService().send(body) }
