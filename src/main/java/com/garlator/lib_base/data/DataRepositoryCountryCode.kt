package com.garlator.lib_base.data

import okhttp3.RequestBody

/**
 * Delegates to countryCode with the caller's body, adding no fields.
 */
suspend fun DataRepository.countryCode(body: RequestBody) =
    apiCall { getService().countryCode(body) }
