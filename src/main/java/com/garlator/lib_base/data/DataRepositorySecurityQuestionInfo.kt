package com.garlator.lib_base.data

import okhttp3.RequestBody

/**
 * Passes body to securityQuestionInfo; its result is returned as is.
 */
suspend fun DataRepository.securityQuestionInfo(body: RequestBody) =
    apiCall { getService().securityQuestionInfo(body) }
