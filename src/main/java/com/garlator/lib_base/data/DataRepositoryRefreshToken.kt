package com.garlator.lib_base.data

import okhttp3.RequestBody

/**
 * Token 刷新
 */
suspend fun refreshToken(body: RequestBody) =
    DataRepository.refreshToken(body)
