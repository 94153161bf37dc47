package com.garlator.lib_base.data

import okhttp3.RequestBody

/**
 * 更新状态 [body] -> 请求参数
 * */
suspend fun DataRepository.updateState(body: RequestBody) =
    apiCall { getService().updateState(body) }
