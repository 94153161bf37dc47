package com.garlator.lib_base.data

import okhttp3.RequestBody

/**
 * Passes body straight to api.listAccountsByPhone; the return type follows that call.
 */
suspend fun DataRepository.codeAccountList(body: RequestBody) =
    api.listAccountsByPhone(body)
