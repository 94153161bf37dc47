package com.garlator.lib_base.data

import okhttp3.RequestBody

/**
 * Suspends until scanLogin returns; body is passed through unchanged.
 */
suspend fun scanLogin(body: RequestBody) =
    DataRepository.scanLogin(body)
