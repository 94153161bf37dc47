package com.garlator.lib_base.data

import okhttp3.RequestBody

/**
 * Forwards to api.decodeOrgFileApply; the caller builds the entire request body.
 */
suspend fun DataRepository.coursewareApply(body: RequestBody) =
    api.decodeOrgFileApply(body)
