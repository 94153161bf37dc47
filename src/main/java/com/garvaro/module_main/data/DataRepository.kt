/*
 * Acts as a singleton repository that implements the Api interface itself: cancel forwards to a
 * Retrofit-built service and runs inside BaseRepository's apiCall wrapper.
 */
package com.garvaro.module_main.data

import com.garvaro.module_main.data.http.Api as ApiService
import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.http.BaseRepository
import com.garlator.lib_base.http.RetrofitManager
import okhttp3.RequestBody

object DataRepository : BaseRepository(), ApiService {
    /**
     * Built lazily, so RetrofitManager creates the service only on the first cancel call.
     */
    private val service: ApiService by lazy { RetrofitManager.createService(ApiService::class.java) }

    override suspend fun cancel(body: RequestBody): ApiResponse<Any?> =
        apiCall { service.cancel(body) }
}
