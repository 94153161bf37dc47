package com.garlator.lib_base.data

import okhttp3.RequestBody

/**
 * Suspends until confirmScanLogin returns; body is passed through unchanged.
 */
suspend fun scanLogin(body: RequestBody) =
    DataRepository.dataSource.confirmScanLogin(body)
