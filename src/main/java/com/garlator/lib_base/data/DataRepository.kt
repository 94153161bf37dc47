/*
 * Exposes the cloud API as one singleton that can be passed wherever a CloudApiService is
 * expected. It implements that interface itself, and each override forwards its arguments
 * unchanged to an inner CloudApiService obtained from BaseRepository's getService, wrapping the
 * call in BaseRepository's apiCall. The inner instance is built lazily, so the first repository
 * call, not loading this class, is what triggers getService. Apart from that instance the object
 * holds no state, and no method here depends on another having been called first.
 */
package com.garlator.lib_base.data

import app.api.CloudApiService
import com.garlator.lib_base.data.bean.AccountInfo
import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.CountryBean
import com.garlator.lib_base.data.bean.LoginBean
import com.garlator.lib_base.data.bean.WatermarkSizeInfo
import com.garlator.lib_base.http.BaseRepository
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * As a Kotlin object it has a single instance per class loader. Because it implements
 * CloudApiService directly, the compiler demands an override for every interface method, so a
 * method added to the interface will not build until a matching forwarder is written here.
 */
object DataRepository : BaseRepository(), CloudApiService {
    // Created on first use; every call below delegates to it.
    val service: CloudApiService by lazy { getService() }

    /**
     * Every forwarder follows this shape: the argument goes to the inner service untouched, and
     * that suspend call is the block handed to apiCall. Whatever apiCall adds around the call is
     * therefore shared by all forwarders, and a change in behaviour for one endpoint cannot be
     * made in apiCall without affecting the rest.
     */
    override suspend fun getShareFile(request: RequestBody): ApiResponse<String> = apiCall { service.getShareFile(request) }

    override suspend fun coursewareApply(request: RequestBody): ApiResponse<String> = apiCall { service.coursewareApply(request) }

    override suspend fun getBaiduCloudToken(request: RequestBody): ApiResponse<String> = apiCall { service.getBaiduCloudToken(request) }

    override suspend fun sendCallInvitation(request: RequestBody): ApiResponse<String> = apiCall { service.sendCallInvitation(request) }

    override suspend fun information(request: RequestBody): ApiResponse<String> = apiCall { service.information(request) }

    override suspend fun encode(request: RequestBody): ApiResponse<String> = apiCall { service.encode(request) }

    override suspend fun postStayPlan(request: RequestBody): ApiResponse<String> = apiCall { service.postStayPlan(request) }

    override suspend fun appRecyclePathList(request: RequestBody): ApiResponse<String> = apiCall { service.appRecyclePathList(request) }

    override suspend fun moveTrash(request: RequestBody): ApiResponse<String> = apiCall { service.moveTrash(request) }

    override suspend fun issueReward(request: RequestBody): ApiResponse<String> = apiCall { service.issueReward(request) }

    override suspend fun encodeCallback(request: RequestBody): ApiResponse<String> = apiCall { service.encodeCallback(request) }

    override suspend fun getQuestionAnswerPage(request: RequestBody): ApiResponse<String> = apiCall { service.getQuestionAnswerPage(request) }

    override suspend fun getWatermarkDotSvg(request: RequestBody): ApiResponse<String> = apiCall { service.getWatermarkDotSvg(request) }

    override suspend fun phoneSwitch(request: RequestBody): ApiResponse<String> = apiCall { service.phoneSwitch(request) }

    override suspend fun getBaiduVideoUrl(request: RequestBody): ApiResponse<String> = apiCall { service.getBaiduVideoUrl(request) }

    override suspend fun addressBookPage(request: RequestBody): ApiResponse<String> = apiCall { service.addressBookPage(request) }

    override suspend fun userInfo(request: RequestBody): ApiResponse<String> = apiCall { service.userInfo(request) }

    override suspend fun coursewareCallback(request: RequestBody): ApiResponse<String> = apiCall { service.coursewareCallback(request) }

    override suspend fun fileConfig(request: RequestBody): ApiResponse<String> = apiCall { service.fileConfig(request) }

    override suspend fun appRecyclePathDelete(request: RequestBody): ApiResponse<String> = apiCall { service.appRecyclePathDelete(request) }

    override suspend fun windowList(request: RequestBody): ApiResponse<String> = apiCall { service.windowList(request) }

    /**
     * Unlike most calls here, the payload type is Any, so callers get untyped data and must cast
     * it or ignore it. getCode and send are typed the same way.
     */
    override suspend fun valid(request: RequestBody): ApiResponse<Any> = apiCall { service.valid(request) }

    override suspend fun queryFriendInfo(request: RequestBody): ApiResponse<String> = apiCall { service.queryFriendInfo(request) }

    override suspend fun orgOpen(request: RequestBody): ApiResponse<String> = apiCall { service.orgOpen(request) }

    override suspend fun orgList(request: RequestBody): ApiResponse<String> = apiCall { service.orgList(request) }

    override suspend fun qrcode(request: RequestBody): ApiResponse<String> = apiCall { service.qrcode(request) }

    override suspend fun course(request: RequestBody): ApiResponse<String> = apiCall { service.course(request) }

    override suspend fun updateState(request: RequestBody): ApiResponse<String> = apiCall { service.updateState(request) }

    override suspend fun applyCount(request: RequestBody): ApiResponse<String> = apiCall { service.applyCount(request) }

    override suspend fun bindPhone(request: RequestBody): ApiResponse<String> = apiCall { service.bindPhone(request) }

    override suspend fun stayPlan(request: RequestBody): ApiResponse<String> = apiCall { service.stayPlan(request) }

    /**
     * Returns a typed LoginBean rather than a String. refreshToken returns the same type, so code
     * that reads one response can read the other.
     */
    override suspend fun login(request: RequestBody): ApiResponse<LoginBean> = apiCall { service.login(request) }

    override suspend fun passWordUpdate(request: RequestBody): ApiResponse<String> = apiCall { service.passWordUpdate(request) }

    override suspend fun removeChat(request: RequestBody): ApiResponse<String> = apiCall { service.removeChat(request) }

    override suspend fun userSearch(request: RequestBody): ApiResponse<String> = apiCall { service.userSearch(request) }

    override suspend fun notesUpdate(request: RequestBody): ApiResponse<String> = apiCall { service.notesUpdate(request) }

    /**
     * Forwards like the rest. Nothing here stores the returned LoginBean, so keeping any new token
     * is left to the caller.
     */
    override suspend fun refreshToken(request: RequestBody): ApiResponse<LoginBean> = apiCall { service.refreshToken(request) }

    override suspend fun scanLogin(request: RequestBody): ApiResponse<String> = apiCall { service.scanLogin(request) }

    override suspend fun pulldown(request: RequestBody): ApiResponse<String> = apiCall { service.pulldown(request) }

    override suspend fun getOrgFileInfo(request: RequestBody): ApiResponse<String> = apiCall { service.getOrgFileInfo(request) }

    override suspend fun getPrintState(request: RequestBody): ApiResponse<String> = apiCall { service.getPrintState(request) }

    override suspend fun addQuestion(request: RequestBody): ApiResponse<String> = apiCall { service.addQuestion(request) }

    /**
     * The element type AccountInfo comes from the interface declaration. The forwarder does no
     * filtering or mapping, and getAccountList is typed the same way.
     */
    override suspend fun codeAccountList(request: RequestBody): ApiResponse<List<AccountInfo>> = apiCall { service.codeAccountList(request) }

    override suspend fun getNotesPage(request: RequestBody): ApiResponse<String> = apiCall { service.getNotesPage(request) }

    override suspend fun orgSelect(request: RequestBody): ApiResponse<String> = apiCall { service.orgSelect(request) }

    override suspend fun accountList(request: RequestBody): ApiResponse<String> = apiCall { service.accountList(request) }

    /**
     * This is the only forwarder that takes plain strings instead of a body. code and state must
     * stay in the order the interface declares, since swapping them would still compile but send
     * the values in the wrong places.
     */
    override suspend fun baiduAuthorization(code: String, state: String): ApiResponse<String> = apiCall { service.baiduAuthorization(code, state) }

    override suspend fun addNotes(request: RequestBody): ApiResponse<String> = apiCall { service.addNotes(request) }

    override suspend fun securityQuestionInfo(request: RequestBody): ApiResponse<String> = apiCall { service.securityQuestionInfo(request) }

    /**
     * Shares the untyped Any payload with valid and send, so any shape checking falls to the
     * caller.
     */
    override suspend fun getCode(request: RequestBody): ApiResponse<Any> = apiCall { service.getCode(request) }

    override suspend fun send(request: RequestBody): ApiResponse<Any> = apiCall { service.send(request) }

    override suspend fun getAccountList(request: RequestBody): ApiResponse<List<AccountInfo>> = apiCall { service.getAccountList(request) }

    override suspend fun deleteTrash(request: RequestBody): ApiResponse<String> = apiCall { service.deleteTrash(request) }

    override suspend fun homePage(request: RequestBody): ApiResponse<String> = apiCall { service.homePage(request) }

    override suspend fun setAuthCode(request: RequestBody): ApiResponse<String> = apiCall { service.setAuthCode(request) }

    override suspend fun eeDeviceApplyAdd(request: RequestBody): ApiResponse<String> = apiCall { service.eeDeviceApplyAdd(request) }

    override suspend fun getPptSign(request: RequestBody): ApiResponse<String> = apiCall { service.getPptSign(request) }

    override suspend fun getQuestionDetail(request: RequestBody): ApiResponse<String> = apiCall { service.getQuestionDetail(request) }

    override suspend fun getIp(request: RequestBody): ApiResponse<String> = apiCall { service.getIp(request) }

    override suspend fun updateRemark(request: RequestBody): ApiResponse<String> = apiCall { service.updateRemark(request) }

    override suspend fun decodeCallback(request: RequestBody): ApiResponse<String> = apiCall { service.decodeCallback(request) }

    override suspend fun baseDecode(request: RequestBody): ApiResponse<String> = apiCall { service.baseDecode(request) }

    override suspend fun cleanChat(request: RequestBody): ApiResponse<String> = apiCall { service.cleanChat(request) }

    override suspend fun fileAccreditDecodeCallback(request: RequestBody): ApiResponse<String> = apiCall { service.fileAccreditDecodeCallback(request) }

    override suspend fun orgInfo(request: RequestBody): ApiResponse<String> = apiCall { service.orgInfo(request) }

    override suspend fun getAnswerCount(request: RequestBody): ApiResponse<String> = apiCall { service.getAnswerCount(request) }

    override suspend fun report(request: RequestBody): ApiResponse<String> = apiCall { service.report(request) }

    /**
     * The payload is a WatermarkSizeInfo object, whereas getWatermarkDotSvg above it returns a
     * String.
     */
    override suspend fun getWatermark(request: RequestBody): ApiResponse<WatermarkSizeInfo> = apiCall { service.getWatermark(request) }

    /**
     * The response type is a list of CountryBean, so callers receive typed entries rather than raw
     * text to parse.
     */
    override suspend fun countryCode(request: RequestBody): ApiResponse<List<CountryBean>> = apiCall { service.countryCode(request) }

    /**
     * The payload is an Int. It is one of the few typed results here, and any null or missing
     * value would surface through ApiResponse rather than through this line.
     */
    override suspend fun noReadCount(request: RequestBody): ApiResponse<Int> = apiCall { service.noReadCount(request) }

    override suspend fun getTxConfig(request: RequestBody): ApiResponse<String> = apiCall { service.getTxConfig(request) }

    /**
     * Takes a list of multipart parts rather than a RequestBody. The list is handed over as is, so
     * this method does no check for an empty list and no reordering or size limit.
     */
    override suspend fun uploads(files: List<MultipartBody.Part>): ApiResponse<String> = apiCall { service.uploads(files) }

    override suspend fun userEmailInfo(request: RequestBody): ApiResponse<String> = apiCall { service.userEmailInfo(request) }

    override suspend fun getImInfo(request: RequestBody): ApiResponse<String> = apiCall { service.getImInfo(request) }

    override suspend fun addressBookDelete(request: RequestBody): ApiResponse<String> = apiCall { service.addressBookDelete(request) }

    /**
     * Forwards like the others. Each override is independent, so a method can be removed from the
     * interface by deleting only its line here.
     */
    override suspend fun addBin(request: RequestBody): ApiResponse<String> = apiCall { service.addBin(request) }
}
