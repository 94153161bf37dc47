package com.garlator.lib_base.data

import okhttp3.RequestBody

/**
 * Maps to api.cleanAddressBookChat; nothing is caught here, so failures reach the caller.
 */
suspend fun DataRepository.cleanChat(body: RequestBody) =
    api.cleanAddressBookChat(body)
