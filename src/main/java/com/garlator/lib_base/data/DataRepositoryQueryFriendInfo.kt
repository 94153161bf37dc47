package com.garlator.lib_base.data

import okhttp3.RequestBody

/**
 * Forwards body to queryFriendInfo as is; no local validation or retry.
 */
suspend fun queryFriendInfo(body: RequestBody) =
    DataRepository.queryFriendInfo(body)
