package com.garlator.lib_base.data

import okhttp3.RequestBody

/**
 * Passes body to getSecurityQuestionInfo; its result is returned as is.
 */
suspend fun securityQuestionInfo(body: RequestBody) =
    DataRepository.dataSource.getSecurityQuestionInfo(body)
