/*
 * Posts an auth code request body through getService, wrapped in apiCall.
 */
package com.garlator.lib_base.data

import okhttp3.RequestBody

suspend fun DataRepository.setAuthCode(body: RequestBody) =
    apiCall { getService().setAuthCode(body) }
