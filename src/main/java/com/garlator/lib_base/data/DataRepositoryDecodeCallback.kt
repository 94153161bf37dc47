package com.garlator.lib_base.data

import okhttp3.RequestBody

/**
 * Maps to api.onUserSecretKeyDecodeCallback; exceptions are not caught at this layer.
 */
suspend fun DataRepository.decodeCallback(body: RequestBody) =
    api.onUserSecretKeyDecodeCallback(body)
