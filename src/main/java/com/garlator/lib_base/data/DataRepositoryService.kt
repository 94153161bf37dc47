package com.garlator.lib_base.data

import app.api.CloudApiService
import com.garlator.lib_base.http.RetrofitManager

/**
 * Built once on first use; synchronized so concurrent first callers share one service.
 */
private val serviceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    RetrofitManager.createService(CloudApiService::class.java)
}

/**
 * 获取服务 用于获取 DataRepository Api 的 CloudApiService 服务
 * */
fun DataRepository.getService() = serviceLazy.value
