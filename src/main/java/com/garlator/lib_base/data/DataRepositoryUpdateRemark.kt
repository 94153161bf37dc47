/*
 * Sends a remark update request body to CloudApiService, wrapped in apiCall.
 */
package com.garlator.lib_base.data

import okhttp3.RequestBody

suspend fun DataRepository.updateRemark(body: RequestBody) =
    apiCall { getService().updateRemark(body) }
