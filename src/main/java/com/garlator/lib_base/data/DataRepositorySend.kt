package com.garlator.lib_base.data

import okhttp3.RequestBody

/**
 * Forwards body to sendSseMessage; errors are not caught here.
 */
suspend fun send(body: RequestBody) =
    DataRepository.dataSource.sendSseMessage(body)
