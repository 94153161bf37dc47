package com.garlator.lib_base.data

import okhttp3.RequestBody

/**
 * Forwards to coursewareApply; the caller builds the entire request body.
 */
suspend fun DataRepository.coursewareApply(body: RequestBody) =
    apiCall { getService().coursewareApply(body) }
