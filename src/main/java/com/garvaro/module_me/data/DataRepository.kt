/*
 * Exposes the module's ApiService endpoints through one shared object that callers use directly.
 * Each override passes its RequestBody unchanged to a service instance built by
 * RetrofitManager.createService and runs that call inside apiCall, which is inherited from
 * BaseRepository. All endpoints therefore share whatever handling apiCall applies, and all return
 * ApiResponse<String>. The service is created on first use and then reused by every method.
 */
package com.garvaro.module_me.data

import com.garvaro.module_me.data.http.Api as ApiService
import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.http.BaseRepository
import com.garlator.lib_base.http.RetrofitManager
import okhttp3.RequestBody

/**
 * Only affects the IDE's spell-check inspection and changes nothing at runtime.
 */
@Suppress("SpellCheckingInspection")
object DataRepository : BaseRepository(), ApiService {
    /**
     * Built lazily on the first endpoint call. Kotlin's default lazy mode is synchronized, so
     * concurrent first calls still create a single instance. This field holds the working service,
     * while the object implements the same interface only to forward to it.
     */
    private val service:ApiService by lazy { RetrofitManager.createService(ApiService::class.java) }
    /**
     * Every method below follows the same pattern: the body is passed through as is, and apiCall
     * wraps the suspended service call. No method inspects or changes the request.
     */
    override suspend fun bindMailDelete(body: RequestBody): ApiResponse<String> {
        return apiCall { service.bindMailDelete(body) }
    }

    override suspend fun giftAliPay(body: RequestBody): ApiResponse<String> {
        return apiCall { service.giftAliPay(body) }
    }

    override suspend fun mailServerList(body: RequestBody): ApiResponse<String> {
        return apiCall { service.mailServerList(body) }
    }

    override suspend fun aliPay(body: RequestBody): ApiResponse<String> {
        return apiCall { service.aliPay(body) }
    }

    override suspend fun userFeedAdd(body: RequestBody): ApiResponse<String> {
        return apiCall { service.userFeedAdd(body) }
    }

    override suspend fun writeOff(body: RequestBody): ApiResponse<String> {
        return apiCall { service.writeOff(body) }
    }

    override suspend fun secretKeyEnquiryPage(body: RequestBody): ApiResponse<String> {
        return apiCall { service.secretKeyEnquiryPage(body) }
    }

    override suspend fun helpCenterPage(body: RequestBody): ApiResponse<String> {
        return apiCall { service.helpCenterPage(body) }
    }

    override suspend fun updatePhone(body: RequestBody): ApiResponse<String> {
        return apiCall { service.updatePhone(body) }
    }

    override suspend fun inviteCode(body: RequestBody): ApiResponse<String> {
        return apiCall { service.inviteCode(body) }
    }

    override suspend fun orderPage(body: RequestBody): ApiResponse<String> {
        return apiCall { service.orderPage(body) }
    }

    override suspend fun giftWxPay(body: RequestBody): ApiResponse<String> {
        return apiCall { service.giftWxPay(body) }
    }

    override suspend fun helpCenterContent(body: RequestBody): ApiResponse<String> {
        return apiCall { service.helpCenterContent(body) }
    }

    /**
     * chatinbox and chatInboxList are two separate service methods, and the differing letter case
     * must match the interface exactly.
     */
    override suspend fun chatinbox(body: RequestBody): ApiResponse<String> {
        return apiCall { service.chatinbox(body) }
    }

    override suspend fun vipProductList(body: RequestBody): ApiResponse<String> {
        return apiCall { service.vipProductList(body) }
    }

    override suspend fun chatInboxList(body: RequestBody): ApiResponse<String> {
        return apiCall { service.chatInboxList(body) }
    }

    override suspend fun receivedPage(body: RequestBody): ApiResponse<String> {
        return apiCall { service.receivedPage(body) }
    }

    override suspend fun wxPay(body: RequestBody): ApiResponse<String> {
        return apiCall { service.wxPay(body) }
    }

    override suspend fun updateNickHeadImg(body: RequestBody): ApiResponse<String> {
        return apiCall { service.updateNickHeadImg(body) }
    }

    override suspend fun signature(body: RequestBody): ApiResponse<String> {
        return apiCall { service.signature(body) }
    }

    override suspend fun userTaskList(body: RequestBody): ApiResponse<String> {
        return apiCall { service.userTaskList(body) }
    }

    override suspend fun bindMailSaveOrUpdate(body: RequestBody): ApiResponse<String> {
        return apiCall { service.bindMailSaveOrUpdate(body) }
    }

    override suspend fun saveOrUpdate(body: RequestBody): ApiResponse<String> {
        return apiCall { service.saveOrUpdate(body) }
    }

    override suspend fun messagePage(body: RequestBody): ApiResponse<String> {
        return apiCall { service.messagePage(body) }
    }

    /**
     * A new ApiService method without a body also needs an override here, because this object
     * implements that interface.
     */
    override suspend fun callDurationPage(body: RequestBody): ApiResponse<String> {
        return apiCall { service.callDurationPage(body) }
    }



}
