/*
 * A singleton that implements the module's Api interface by passing each call unchanged to a
 * Retrofit service built from that same interface. Callers use DataRepository directly as the API.
 * Each override hands on the nullable request body and returns the service's ApiResponse<String>
 * as is, with no mapping or error handling here.
 */
package com.garvaro.module_friend.data

import com.garvaro.module_friend.data.http.Api as ApiService
import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.http.BaseRepository
import com.garlator.lib_base.http.RetrofitManager
import okhttp3.RequestBody

object DataRepository : BaseRepository(), ApiService {

    /**
     * Built on first access, not when the object loads. Kotlin's default lazy is synchronized, so
     * concurrent first calls share one instance.
     */
    val service: ApiService by lazy {
        RetrofitManager.createService(ApiService::class.java)
    }

    override suspend fun eeFriendRequestApply(body: RequestBody?): ApiResponse<String> {
        return service.eeFriendRequestApply(body)
    }

    override suspend fun userReportAdd(body: RequestBody?): ApiResponse<String> {
        return service.userReportAdd(body)
    }

    override suspend fun eeFriendRequestpPage(body: RequestBody?): ApiResponse<String> {
        return service.eeFriendRequestpPage(body)
    }

    override suspend fun eeFriendRequestReply(body: RequestBody?): ApiResponse<String> {
        return service.eeFriendRequestReply(body)
    }

    override suspend fun applyCount(body: RequestBody?): ApiResponse<String> {
        return service.applyCount(body)
    }

    override suspend fun addChat(body: RequestBody?): ApiResponse<String> {
        return service.addChat(body)
    }

    override suspend fun addressBookInfo(body: RequestBody?): ApiResponse<String> {
        return service.addressBookInfo(body)
    }

}
