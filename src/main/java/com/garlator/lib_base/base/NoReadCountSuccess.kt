package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse

internal fun NoViewModel.noReadCountSuccess(
    response: ApiResponse<Int>,
) {
    try {
        // A failed assignment is swallowed, leaving the previous count in place.
        sumMessageCountLiveData.value = response.data
    } catch (_: Exception) {
    }
}
