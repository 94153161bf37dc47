/*
 * Sends a stay plan request body through the shared service, wrapped in apiCall.
 */
package com.garlator.lib_base.data

import okhttp3.RequestBody

suspend fun DataRepository.stayPlan(body: RequestBody) =
    apiCall { getService().stayPlan(body) }
