/*
 * Declares the module's Retrofit endpoints for account, payment, mailbox, help, invite, order,
 * message and chat features. Every method is a suspend POST that takes a fully built RequestBody
 * from the caller and returns ApiResponse<String>, so the request fields and the parsing of the
 * returned string both belong to the calling code. Paths have no leading slash, so Retrofit
 * resolves them against the base URL of whatever Retrofit instance creates this interface. Being
 * internal, only code inside this module can call these methods directly.
 */
package com.garvaro.module_me.data.http

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit builds the implementation at runtime through Retrofit.create, and each call suspends
 * until the response arrives. Network and HTTP failures surface as exceptions from the suspend
 * call, not as an ApiResponse value, so callers need their own try/catch or coroutine error
 * handling around every method here.
 */
internal interface Api {
    /**
     * 注销账号
     */
    @POST("sso/auth/user/writeOff")
    suspend fun writeOff(
        @Body body: RequestBody
    ) : ApiResponse<String>

    /**
     *修改手机号
     */
    @POST("mobile/code/user/updatePhone")
    suspend fun updatePhone(
        @Body body: RequestBody
    ) : ApiResponse<String>

    /**
     *意见反馈
     */
    @POST("mobile/code/userFeed/add")
    suspend fun userFeedAdd(
        @Body body: RequestBody
    ) : ApiResponse<String>

    /**
     *帮助中心
     */
    @POST("mobile/code/helpCenter/page")
    suspend fun helpCenterPage(
        @Body body: RequestBody
    ) : ApiResponse<String>

    /**
     *帮助中心
     */
    @POST("mobile/code/helpCenter/content")
    suspend fun helpCenterContent(
        @Body body: RequestBody
    ) : ApiResponse<String>

    /**
     *秘钥使用记录
     */
    @POST("mobile/code/secretKeyEnquiry/page")
    suspend fun secretKeyEnquiryPage(
        @Body body: RequestBody
    ) : ApiResponse<String>

    /**
     *邀请好友
     */
    @POST("mobile/code/userInviteRecord/inviteCode")
    suspend fun inviteCode(
        @Body body: RequestBody
    ) : ApiResponse<String>

    /**
     *修改信息
     */
    @POST("mobile/code/user/updateNickHeadImg")
    suspend fun updateNickHeadImg(
        @Body body: RequestBody
    ) : ApiResponse<String>

    /**
     *添加安全问题
     */
    @POST("mobile/code/securityQuestion/saveOrUpdate")
    suspend fun saveOrUpdate(
        @Body body: RequestBody
    ) : ApiResponse<String>

    /**
     *邮箱服务器列表
     */
    @POST("mobile/code/mailServer/list")
    suspend fun mailServerList(
        @Body body: RequestBody
    ) : ApiResponse<String>

    /**
     *绑定邮箱
     */
    @POST("mobile/code/bindMail/saveOrUpdate")
    suspend fun bindMailSaveOrUpdate(
        @Body body: RequestBody
    ) : ApiResponse<String>

    /**
     *删除邮箱
     */
    @POST("mobile/code/bindMail/delete")
    suspend fun bindMailDelete(
        @Body body: RequestBody
    ) : ApiResponse<String>

    /**
     *vip权益列表
     */
    @POST("mobile/code/vipProduct/list")
    suspend fun vipProductList(
        @Body body: RequestBody
    ) : ApiResponse<String>

    /**
     *支付宝支付
     */
    @POST("mobile/code/order/aliPay")
    suspend fun aliPay(
        @Body body: RequestBody
    ) : ApiResponse<String>

    /**
     *微信支付
     */
    @POST("mobile/code/order/wxPay")
    suspend fun wxPay(
        @Body body: RequestBody
    ) : ApiResponse<String>

    /**
     *获取绑定的签名
     */
    @POST("mobile/code/bindMail/signature")
    suspend fun signature(
        @Body body: RequestBody
    ) : ApiResponse<String>

    /**
     *订单列表
     */
    @POST("mobile/code/order/page")
    suspend fun orderPage(
        @Body body: RequestBody
    ) : ApiResponse<String>

    /**
     * Same shape as the other endpoints: the interface does not describe the body, so any paging
     * or filter fields must be built into the RequestBody by the caller.
     */
    @POST("mobile/code/userTask/list")
    suspend fun userTaskList(
        @Body body: RequestBody
    ) : ApiResponse<String>

    /**
     * Like the task list above, the result comes back as a raw string inside ApiResponse, and the
     * caller decodes it into message objects.
     */
    @POST("mobile/code/message/page")
    suspend fun messagePage(
        @Body body: RequestBody
    ) : ApiResponse<String>

    //赠送会员（支付宝）
    @POST("mobile/code/order/gift/aliPay")
    suspend fun giftAliPay(
        @Body body: RequestBody
    ) : ApiResponse<String>

    //赠送会员（微信）
    @POST("mobile/code/order/gift/wxPay")
    suspend fun giftWxPay(
        @Body body: RequestBody
    ) : ApiResponse<String>

    //聊天收件箱
    @POST("mobile/code/chatInbox/info")
    suspend fun chatinbox(
        @Body body: RequestBody
    ) : ApiResponse<String>

    //聊天收件箱列表
    @POST("mobile/code/chatInbox/list")
    suspend fun chatInboxList(
        @Body body: RequestBody
    ) : ApiResponse<String>

    //收到的赠送记录
    @POST("mobile/code/order/received/page")
    suspend fun receivedPage(
        @Body body: RequestBody
    ) : ApiResponse<String>

    //通话时长记录
    @POST("mobile/code/callDuration/page")
    suspend fun callDurationPage(
        @Body body: RequestBody
    ) : ApiResponse<String>
}
