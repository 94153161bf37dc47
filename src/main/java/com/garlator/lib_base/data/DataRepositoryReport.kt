package com.garlator.lib_base.data

import okhttp3.RequestBody

/**
 * Forwards body to report; any exception propagates to the caller.
 */
suspend fun report(body: RequestBody) =
    DataRepository.report(body)
