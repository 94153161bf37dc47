/*
 * Declares suspend POST endpoints for friend requests, reports, unread application counts and
 * address book entries. Each endpoint sends a caller-built RequestBody and returns an ApiResponse
 * with a String payload, so callers must run them inside a coroutine.
 */
package com.garvaro.module_friend.data.http

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The paths carry no leading slash, so Retrofit resolves each one against the base URL of the
 * instance that creates this interface.
 */
interface Api {
    //添加好友申请
    @POST("mobile/code/eeFriendRequest/apply")
    suspend fun eeFriendRequestApply(@Body body: RequestBody?): ApiResponse<String>

    //举报
    @POST("mobile/code/userReport/add")
    suspend fun userReportAdd(@Body body: RequestBody?): ApiResponse<String>

    //添加好友记录
    @POST("mobile/code/eeFriendRequest/page")
    suspend fun eeFriendRequestpPage(@Body body: RequestBody?): ApiResponse<String>

    //申请确认接口
    @POST("mobile/code/eeFriendRequest/reply")
    suspend fun eeFriendRequestReply(@Body body: RequestBody?): ApiResponse<String>

    //申请申请记录未读完消息条数
    @POST("mobile/code/eeFriendRequest/applyCount")
    suspend fun applyCount(@Body body: RequestBody?): ApiResponse<String>

    //添加新的联系人
    @POST("mobile/code/addressBook/addChat")
    suspend fun addChat(@Body body: RequestBody?): ApiResponse<String>

    //获取通讯录用户信息
    @POST("mobile/code/addressBook/info")
    suspend fun addressBookInfo(@Body body: RequestBody?): ApiResponse<String>

}
