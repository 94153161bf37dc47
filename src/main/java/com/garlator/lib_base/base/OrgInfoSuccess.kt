package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garvaro.module_encryption.data.bean.OrgInfo
import com.google.gson.Gson
import kotlinx.coroutines.delay

internal suspend fun NoViewModel.orgInfoSuccess(
    response: ApiResponse<String>,
    successCall: (OrgInfo) -> Unit
) {
    try {
        // Waits one second first; if cancelled during the wait, returns without parsing or calling
        // successCall.
        delay(1000)
    } catch (_: Exception) {
        return
    }
    try {
        // Parse or callback errors are swallowed, so successCall may never run.
        val orgInfoEntity = Gson().fromJson(response.data, OrgInfo::class.java)
        successCall(orgInfoEntity)
    } catch (_: Exception) {
    }
}
