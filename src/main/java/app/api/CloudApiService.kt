package app.api

import com.garlator.lib_base.data.bean.AccountInfo
import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.CountryBean
import com.garlator.lib_base.data.bean.LoginBean
import com.garlator.lib_base.data.bean.WatermarkSizeInfo
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * 基础库的后端接口（由 com.garlator.lib_base.data.DataRepository 实现）：全部为 POST，
 * 请求体为 JSON（登录用户的请求体由拦截器加密），返回 ApiResponse 信封
 */
interface CloudApiService {

    @POST("mobile/code/fileAccredit/org/share")
    suspend fun getShareFile(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/courseware/apply")
    suspend fun coursewareApply(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/baidu/cloud/token")
    suspend fun getBaiduCloudToken(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/call/invitation/send")
    suspend fun sendCallInvitation(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/appVersion/info")
    suspend fun information(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/userSecretKey/apply/encode")
    suspend fun encode(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/stayPlan/save")
    suspend fun postStayPlan(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/appRecyclePath/list")
    suspend fun appRecyclePathList(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/notes/moveTrash")
    suspend fun moveTrash(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/userTask/issueReward")
    suspend fun issueReward(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/userSecretKey/encode/callback")
    suspend fun encodeCallback(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/kejiQuestion/answer/page")
    suspend fun getQuestionAnswerPage(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/watermark/dotSvg")
    suspend fun getWatermarkDotSvg(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/user/phoneSwitch")
    suspend fun phoneSwitch(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/fileAccredit/baidu/play")
    suspend fun getBaiduVideoUrl(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/addressBook/page")
    suspend fun addressBookPage(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/user/info")
    suspend fun userInfo(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/courseware/callback")
    suspend fun coursewareCallback(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/tenant/fileConfig")
    suspend fun fileConfig(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/appRecyclePath/delete")
    suspend fun appRecyclePathDelete(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/window/list")
    suspend fun windowList(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/verificationCode/valid")
    suspend fun valid(@Body request: RequestBody): ApiResponse<Any>

    @POST("mobile/code/addressBook/info")
    suspend fun queryFriendInfo(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/user/org/open")
    suspend fun orgOpen(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/user/org/list")
    suspend fun orgList(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/pc/scan/qrcode")
    suspend fun qrcode(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/user/org/course")
    suspend fun course(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/user/state/update")
    suspend fun updateState(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/eeFriendRequest/applyCount")
    suspend fun applyCount(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/user/bindPhone")
    suspend fun bindPhone(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/stayPlan/info")
    suspend fun stayPlan(@Body request: RequestBody): ApiResponse<String>

    @POST("sso/oauth/token")
    suspend fun login(@Body request: RequestBody): ApiResponse<LoginBean>

    @POST("mobile/code/user/boxPassword/update")
    suspend fun passWordUpdate(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/addressBook/removeChat")
    suspend fun removeChat(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/user/search")
    suspend fun userSearch(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/notes/update")
    suspend fun notesUpdate(@Body request: RequestBody): ApiResponse<String>

    @POST("sso/oauth/token")
    suspend fun refreshToken(@Body request: RequestBody): ApiResponse<LoginBean>

    @POST("mobile/code/pc/scan/login")
    suspend fun scanLogin(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/dict/pulldown")
    suspend fun pulldown(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/fileAccredit/org/file/info")
    suspend fun getOrgFileInfo(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/fileAccredit/print/state")
    suspend fun getPrintState(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/kejiQuestion/add")
    suspend fun addQuestion(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/account/code/list")
    suspend fun codeAccountList(@Body request: RequestBody): ApiResponse<List<AccountInfo>>

    @POST("mobile/code/notes/page")
    suspend fun getNotesPage(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/user/org/select")
    suspend fun orgSelect(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/account/list")
    suspend fun accountList(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/baidu/authorization")
    suspend fun baiduAuthorization(@Query("code") code: String, @Query("state") state: String): ApiResponse<String>

    @POST("mobile/code/notes/add")
    suspend fun addNotes(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/securityQuestion/info")
    suspend fun securityQuestionInfo(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/verificationCode/send")
    suspend fun getCode(@Body request: RequestBody): ApiResponse<Any>

    @POST("mobile/code/sse/send")
    suspend fun send(@Body request: RequestBody): ApiResponse<Any>

    @POST("mobile/account/password/list")
    suspend fun getAccountList(@Body request: RequestBody): ApiResponse<List<AccountInfo>>

    @POST("mobile/code/notes/deleteTrash")
    suspend fun deleteTrash(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/videoCourse/homePage")
    suspend fun homePage(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/user/authCode/set")
    suspend fun setAuthCode(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/eeDeviceApply/add")
    suspend fun eeDeviceApplyAdd(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/fileAccredit/org/ppt/sign")
    suspend fun getPptSign(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/kejiQuestion/detail")
    suspend fun getQuestionDetail(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/user/ip")
    suspend fun getIp(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/addressBook/updateRemark")
    suspend fun updateRemark(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/userSecretKey/decode/callback")
    suspend fun decodeCallback(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/userSecretKey/apply/baseDecode")
    suspend fun baseDecode(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/addressBook/cleanChat")
    suspend fun cleanChat(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/fileAccredit/decode/callback")
    suspend fun fileAccreditDecodeCallback(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/eeAccreditArea/org/info")
    suspend fun orgInfo(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/kejiQuestion/answer/count")
    suspend fun getAnswerCount(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/userBehavior/report")
    suspend fun report(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/user/getWatermark")
    suspend fun getWatermark(@Body request: RequestBody): ApiResponse<WatermarkSizeInfo>

    @POST("mobile/eeUserEntity/country/code")
    suspend fun countryCode(@Body request: RequestBody): ApiResponse<List<CountryBean>>

    @POST("mobile/code/message/noReadCount")
    suspend fun noReadCount(@Body request: RequestBody): ApiResponse<Int>

    @POST("mobile/code/tencent/config")
    suspend fun getTxConfig(@Body request: RequestBody): ApiResponse<String>

    @Multipart
    @POST("mobile/oauth/uploads")
    suspend fun uploads(@Part files: List<MultipartBody.Part>): ApiResponse<String>

    @POST("mobile/code/bindMail/info")
    suspend fun userEmailInfo(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/im/info")
    suspend fun getImInfo(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/addressBook/delete")
    suspend fun addressBookDelete(@Body request: RequestBody): ApiResponse<String>

    @POST("mobile/code/appRecyclePath/add")
    suspend fun addBin(@Body request: RequestBody): ApiResponse<String>
}
