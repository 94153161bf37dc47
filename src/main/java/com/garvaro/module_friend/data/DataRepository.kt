package com.garvaro.module_friend.data

import api.ApiService
import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.http.BaseRepository
import com.garlator.lib_base.http.RetrofitManager
import okhttp3.RequestBody

/**
 * Singleton that implements ApiService by forwarding each call unchanged to the Retrofit proxy.
 * Callers can use it anywhere an ApiService is expected.
 */
object DataRepository : BaseRepository(), ApiService {

    /**
     * Built on first access and shared afterwards. Kotlin's default lazy is synchronized, so
     * concurrent first calls still create one proxy.
     */
    val service: ApiService by lazy {
        RetrofitManager.create(ApiService::class.java)
    }

    override suspend fun requestOne(body: RequestBody): ApiResponse<String> {
        return service.requestOne(body)
    }

    override suspend fun requestTwo(body: RequestBody): ApiResponse<String> {
        return service.requestTwo(body)
    }

    override suspend fun requestThree(body: RequestBody): ApiResponse<String> {
        return service.requestThree(body)
    }

    override suspend fun requestFour(body: RequestBody): ApiResponse<String> {
        return service.requestFour(body)
    }

    override suspend fun requestFive(body: RequestBody): ApiResponse<String> {
        return service.requestFive(body)
    }

    override suspend fun requestSix(body: RequestBody): ApiResponse<String> {
        return service.requestSix(body)
    }

    override suspend fun requestSeven(body: RequestBody): ApiResponse<String> {
        return service.requestSeven(body)
    }

}
