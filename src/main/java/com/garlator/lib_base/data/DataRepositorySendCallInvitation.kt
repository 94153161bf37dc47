/*
 * Sends a call invitation request body through the shared CloudApiService, wrapped in apiCall.
 */
package com.garlator.lib_base.data

import okhttp3.RequestBody

suspend fun DataRepository.sendCallInvitation(body: RequestBody) =
    apiCall { getService().sendCallInvitation(body) }
