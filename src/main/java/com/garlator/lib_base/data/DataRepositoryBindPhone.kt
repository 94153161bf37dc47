package com.garlator.lib_base.data

import okhttp3.RequestBody

/**
 * Forwards body unchanged to bindPhone; errors propagate to the caller.
 */
suspend fun DataRepository.bindPhone(body: RequestBody) =
    apiCall { getService().bindPhone(body) }
