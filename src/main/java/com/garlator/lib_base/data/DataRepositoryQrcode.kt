package com.garlator.lib_base.data

import okhttp3.RequestBody

/**
 * Suspends; call from a coroutine. Failures from qrcode reach the caller uncaught.
 */
suspend fun qrcode(body: RequestBody) =
    DataRepository.qrcode(body)
