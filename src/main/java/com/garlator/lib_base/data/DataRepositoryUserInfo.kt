package com.garlator.lib_base.data

import okhttp3.RequestBody

/**
 * 获取用户信息 [body] -> 请求参数
 * */
suspend fun DataRepository.userInfo(body: RequestBody) =
    apiCall { getService().userInfo(body) }
