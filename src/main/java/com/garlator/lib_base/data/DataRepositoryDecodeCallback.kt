package com.garlator.lib_base.data

import okhttp3.RequestBody

/**
 * Maps to decodeCallback; exceptions are not caught at this layer.
 */
suspend fun DataRepository.decodeCallback(body: RequestBody) =
    apiCall { getService().decodeCallback(body) }
