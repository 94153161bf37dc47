/*
 * Declares Retrofit POST endpoints for the chat module's message list, auto-decode setting and
 * chat address-book entries. Each call takes a prebuilt RequestBody and returns an ApiResponse
 * whose payload is a raw String, so callers serialize requests and parse replies themselves.
 */
package com.garvaro.module_chat.data.http

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit builds the implementation, and every method is a suspend function that must be called
 * from a coroutine.
 */
interface Api {

    // 消息接口
    @POST("mobile/code/message/chat/list")
    suspend fun chatList(@Body jsonParams: RequestBody): ApiResponse<String>

    // 设置自动解密
    @POST("mobile/code/user/autoDecode/set")
    suspend fun autoDecodeSet(@Body jsonParams: RequestBody): ApiResponse<String>

    // 聊天单位添加接口
    @POST("mobile/code/addressBook/addChat")
    suspend fun addressBookAddChat(@Body jsonParams: RequestBody): ApiResponse<String>

    // 聊天单位取消接口
    @POST("mobile/code/addressBook/removeChat")
    suspend fun removeChat(@Body jsonParams: RequestBody): ApiResponse<String>


    // 聊天页面获取单位列表接口
    @POST("mobile/code/addressBook/chat/page")
    suspend fun chatPage(@Body jsonParams: RequestBody): ApiResponse<String>
}
