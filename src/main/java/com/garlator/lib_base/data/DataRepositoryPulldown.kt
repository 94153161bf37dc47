package com.garlator.lib_base.data

import okhttp3.RequestBody

/**
 * Passes body unchanged to pulldown; the result type is inferred from it.
 */
suspend fun pulldown(body: RequestBody) =
    DataRepository.pulldown(body)
