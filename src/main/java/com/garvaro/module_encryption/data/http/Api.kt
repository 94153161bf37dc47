/*
 * Declares the Retrofit service for the encryption module: each suspend method POSTs a
 * caller-built RequestBody to a path relative to the client's base URL and returns the reply
 * wrapped in ApiResponse<String>. Every payload comes back as a raw String, so callers must parse
 * it themselves. Only fileAccreditAuth adds a header (apiversion:v2). Because the methods suspend,
 * they must be called from a coroutine.
 */
package com.garvaro.module_encryption.data.http

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit builds the implementation at runtime from these annotations, so a path or header
 * changes only here. The request bodies' encoding and fields are set entirely by the callers.
 */
interface Api {
    //解密操作
    @POST("mobile/code/userSecretKey/apply/decode")
    suspend fun decode(@Body requestBody: RequestBody): ApiResponse<String>

    //申请解密操作
    @POST("mobile/code/fileAccredit/apply/decode")
    suspend fun applyDecode(@Body requestBody: RequestBody): ApiResponse<String>

    //申请解密请求
    @POST("mobile/code/user/org/course")
    suspend fun course(@Body requestBody: RequestBody): ApiResponse<String>

    //权限类文件夹
    @POST("mobile/code/fileAccredit/page")
    suspend fun fileAccreditPage(@Body requestBody: RequestBody): ApiResponse<String>

    //解除授权
    @POST("mobile/code/fileAccredit/cancel")
    suspend fun fileAccreditCancel(@Body requestBody: RequestBody): ApiResponse<String>

    //删除文件
    @POST("mobile/code/fileAccredit/org/delete/file")
    suspend fun deleteFile(@Body requestBody: RequestBody): ApiResponse<String>

    /**
     * Uses the same fileAccredit path prefix as the paging calls around it. Like every method
     * here, it sends the caller's RequestBody as is and returns the data as an unparsed String.
     */
    @POST("mobile/code/fileAccredit/fileName/page")
    suspend fun fileNamePage(@Body requestBody: RequestBody): ApiResponse<String>

    //获取好友信息
    @POST("mobile/code/fileAccredit/friend/page")
    suspend fun friendPage(@Body requestBody: RequestBody): ApiResponse<String>

    //提交授权
    @Headers("apiversion:v2")
    @POST("mobile/code/fileAccredit/auth")
    suspend fun fileAccreditAuth(@Body requestBody: RequestBody): ApiResponse<String>

    //加密文件状态查询
    @POST("mobile/code/fileAccredit/property")
    suspend fun property(@Body requestBody: RequestBody): ApiResponse<String>

    /**
     * Uses the fileAccredit prefix, but orgInfo below uses the eeAccreditArea prefix, so the two
     * organisation calls go to different path groups.
     */
    @POST("mobile/code/fileAccredit/org/page")
    suspend fun orgPage(@Body requestBody: RequestBody): ApiResponse<String>

    //获取组织信息
    @POST("mobile/code/eeAccreditArea/org/info")
    suspend fun orgInfo(@Body requestBody: RequestBody): ApiResponse<String>

    //停用免配置密钥权限
    @POST("mobile/code/fileAccredit/limitFree")
    suspend fun limitFree(@Body requestBody: RequestBody): ApiResponse<String>

    //课件目录树
    @POST("mobile/code/fileAccredit/tree/list")
    suspend fun treeList(@Body requestBody: RequestBody): ApiResponse<String>

    //课件分类
    @POST("mobile/code/fileAccredit/classify")
    suspend fun classify(@Body requestBody: RequestBody): ApiResponse<String>

    //课件播放地址
    @POST("mobile/code/fileAccredit/android/play")
    suspend fun androidPlay(@Body requestBody: RequestBody): ApiResponse<String>

    //课件下载记录
    @POST("mobile/code/fileAccredit/download/burialPoint")
    suspend fun downloadBurialPoint(@Body requestBody: RequestBody): ApiResponse<String>

    //课程市场
    @POST("mobile/code/market/info")
    suspend fun marketInfo(@Body requestBody: RequestBody): ApiResponse<String>

    //课程包详情
    @POST("mobile/code/market/package/detail")
    suspend fun getPackageDetail(@Body requestBody: RequestBody): ApiResponse<String>

    //课件目录
    @POST("mobile/code/fileAccredit/directory/tree/list")
    suspend fun directoryTreeList(@Body requestBody: RequestBody): ApiResponse<String>

    //课程包外部链接（百度网盘）
    @POST("mobile/code/market/package/externalUrl")
    suspend fun externalUrl(@Body requestBody: RequestBody): ApiResponse<String>
}
