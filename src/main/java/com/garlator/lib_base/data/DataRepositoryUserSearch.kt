package com.garlator.lib_base.data

import okhttp3.RequestBody

/**
 * 查询用户 [body] -> 请求参数
 * */
suspend fun DataRepository.userSearch(body: RequestBody) =
    apiCall { getService().userSearch(body) }
