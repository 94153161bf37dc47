package com.garlator.lib_base.data

import okhttp3.RequestBody

/**
 * Suspends; call from a coroutine. Failures from getPcScanQrcode reach the caller uncaught.
 */
suspend fun qrcode(body: RequestBody) =
    DataRepository.dataSource.getPcScanQrcode(body)
