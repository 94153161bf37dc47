/*
 * Requests user email info with the given body, wrapped in apiCall.
 */
package com.garlator.lib_base.data

import okhttp3.RequestBody

suspend fun DataRepository.userEmailInfo(body: RequestBody) =
    apiCall { getService().userEmailInfo(body) }
