package com.garlator.lib_base.data

import okhttp3.RequestBody

/**
 * Delegates to coursewareCallback; the result type is whatever that call returns.
 */
suspend fun DataRepository.coursewareCallback(body: RequestBody) =
    apiCall { getService().coursewareCallback(body) }
