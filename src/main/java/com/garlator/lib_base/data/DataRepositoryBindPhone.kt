package com.garlator.lib_base.data

import okhttp3.RequestBody

/**
 * Forwards body unchanged to api.bindUserPhone; errors propagate to the caller.
 */
suspend fun DataRepository.bindPhone(body: RequestBody) =
    api.bindUserPhone(body)
