package com.garlator.lib_base.data

import okhttp3.RequestBody

/**
 * Forwards body to getAddressBookInfo as is; no local validation or retry.
 */
suspend fun queryFriendInfo(body: RequestBody) =
    DataRepository.dataSource.getAddressBookInfo(body)
