/*
 * Singleton that implements the chat API interface itself and forwards each of its five calls to a
 * lazily built Retrofit service, wrapping every call in the inherited apiCall so callers receive
 * an ApiResponse of String.
 */
package com.garvaro.module_chat.data

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.http.BaseRepository
import com.garlator.lib_base.http.RetrofitManager
import com.garvaro.module_chat.data.http.Api as ChatService
import okhttp3.RequestBody

object DataRepository : BaseRepository(), ChatService {

    /**
     * Built on the first request rather than at object load, then reused by every method below.
     */
    private val service by lazy {
        RetrofitManager.createService(ChatService::class.java)
    }

    override suspend fun chatPage(body: RequestBody): ApiResponse<String> {
        return apiCall { service.chatPage(body) }
    }

    override suspend fun removeChat(body: RequestBody): ApiResponse<String> {
        return apiCall { service.removeChat(body) }
    }

    override suspend fun chatList(body: RequestBody): ApiResponse<String> {
        return apiCall { service.chatList(body) }
    }

    override suspend fun autoDecodeSet(body: RequestBody): ApiResponse<String> {
        return apiCall { service.autoDecodeSet(body) }
    }

    override suspend fun addressBookAddChat(body: RequestBody): ApiResponse<String> {
        return apiCall { service.addressBookAddChat(body) }
    }
}
