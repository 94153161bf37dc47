package com.garlator.lib_base.data

import okhttp3.RequestBody

/**
 * Passes body straight to codeAccountList; the return type follows that call.
 */
suspend fun DataRepository.codeAccountList(body: RequestBody) =
    apiCall { getService().codeAccountList(body) }
