/*
 * Wraps the courseware network calls from the module repository and the base repository. Each
 * public method turns a JSON string into a UTF-8 application/json body, runs the repository call
 * inside launch, and hands the response to handleRequest with success and, sometimes, error
 * lambdas. Results reach the screen either through caller-supplied callbacks or through the
 * MutableLiveData fields, which are written only on the success path. The private post helper
 * holds this pattern for calls returning ApiResponse<String>, and each caller parses the data
 * string itself with Gson. Many public methods are aliases that forward to another method,
 * changing only the callback shape.
 */
package com.garvaro.module_encryption.ui.courseware

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garvaro.module_encryption.data.DataRepository
import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.garvaro.module_encryption.data.bean.OrgInfo
import com.garvaro.module_encryption.data.bean.DirectoryTreeListBean
import com.garvaro.module_encryption.data.bean.TreeListBean
import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.FileConfigBean
import com.garlator.lib_base.data.bean.MarketInfo
import com.garlator.lib_base.data.bean.OrgListBean
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.garlator.lib_base.data.bean.User
import com.google.gson.reflect.TypeToken
import com.garlator.lib_base.data.local.UserManager
import okhttp3.RequestBody
import com.garlator.lib_base.data.DataRepository as BaseRepository
import com.google.gson.Gson
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class CoursewareViewModel : NoViewModel() {

    /**
     * Written only by the first orgPage overload, while getCoursewareList writes coursewareData
     * for the same endpoint, so an observer of one never sees the other's results.
     */
    var coursewareBeanLiveData: MutableLiveData<CoursewareBean> = MutableLiveData()

    fun orgPage(json: String, successCall: (CoursewareBean) -> Unit = {}) {
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        launch({
            //开始请求
            val response = DataRepository.orgPage(requestBody)

            // The response data is a JSON string parsed here with Gson. The same bean is stored in
            // the LiveData and then passed to successCall. No error lambda is supplied, so a
            // failed request reaches neither.
            handleRequest(response, {
                val bean = Gson().fromJson(it.data, CoursewareBean::class.java)
                coursewareBeanLiveData.value = bean
                successCall(bean)
            })
        })
    }

    /** 课件分页；[isSearch] 时是搜索的结果 */
    fun orgPage(json: String, isSearch: Boolean, successCall: (CoursewareBean) -> Unit = {}) = launch({
        val response = DataRepository.orgPage(json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        // This overload needs the Boolean, so a call with only json and a trailing lambda resolves
        // to the overload above. The raw response, the flag and this view model all go to
        // orgPageSuccess.
        handleRequest(response, { orgPageSuccess(isSearch, this@CoursewareViewModel, successCall, it) })
    })

    /**
     * successCall may return anything, and its result is dropped. Only a success response triggers
     * it.
     */
    fun deleteFile(json: String,successCall: () -> Any = {}) {
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        launch({
            //开始请求
            val response = DataRepository.deleteFile(requestBody)

            handleRequest(response, {
                successCall.invoke()
            })
        })
    }

    /**
     * JvmName changes only the name Java code sees; Kotlin callers still call orgInfo.
     */
    @JvmName("orgInfoDelayed")
    fun orgInfo(json: String,successCall: (OrgInfo) -> Any = {}) {
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        launch({
            //开始请求
            val response = DataRepository.orgInfo(requestBody)

            handleRequest(response, {
                // The wait happens inside the success branch, so successCall runs at least one
                // second after the response arrives, and the coroutine stays suspended for that
                // time.
                delay(1000)
                val newBean = Gson().fromJson(it.data, OrgInfo::class.java)
                successCall.invoke(newBean)
            })
        })
    }

    /** 课件下载记录 */
    fun submitDownload(json: String, successCall: () -> Unit, errorBlock: (String) -> Unit) {
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        // Three outcomes are routed separately: a success response, an error response handled by
        // handleRequest, and an exception caught by launch's second lambda. The last two each
        // receive errorBlock through their own helper.
        launch({
            val response = DataRepository.downloadBurialPoint(requestBody)

            handleRequest(response, {
                downloadBurialPointSuccess(it, successCall)
            }, {
                downloadBurialPointFailure(it, errorBlock)
            })
        }, {
            downloadBurialPointException(it, errorBlock)
        })
    }

    /** 课件播放地址 */
    fun getPlayUrl(json: String, successCall: () -> Unit, errorBlock: (String) -> Unit) {
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        // The response data is never read. successCall only signals that androidPlay returned
        // success.
        launch({
            val response = DataRepository.androidPlay(requestBody)

            handleRequest(response, {
                successCall.invoke()
            }, {
                errorBlock.invoke(it.message)
            })
        }, {
            // The exception message goes through toString, so an exception with a null message
            // reaches errorBlock as the text "null".
            errorBlock.invoke(it.message.toString())
        })
    }


    /** 课件列表（按机构、目录分页），列表页观察它 */
    val coursewareData = MutableLiveData<CoursewareBean>()

    /** 机构的课件配置（cdn、断网、PDF 横屏与下载） */
    val fileConfigData = MutableLiveData<FileConfigBean>()

    /** 首页布局：1 由用户切换线性/宫格 */
    var homeMode = 0

    /** 首页分类（课件分类页签） */
    val classifyData = MutableLiveData<List<String>>()

    /**
     * Builds the body, calls the repository function given as call, and on success passes the data
     * string to success, turning null data into an empty string. An error response reports its
     * message and code, while an exception reports its message text with a null code, so callers
     * can tell the two apart. By default error ignores both.
     */
    private fun post(
        json: String,
        call: suspend (RequestBody) -> ApiResponse<String>,
        success: suspend (String) -> Unit,
        error: (String, Int?) -> Unit = { _, _ -> },
    ) {
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launch({
            handleRequest(call(body), { success(it.data ?: "") }, { error(it.message, it.code) })
        }, { error(it.message.toString(), null) })
    }

    /**
     * The parsed config is stored in fileConfigData on success, so screens observe it rather than
     * receiving a callback.
     */
    fun fetchFileConfig(json: String) = fileConfig(json) { fileConfigData.value = it }

    fun fetchUserInfo(json: String) = userInfo(json)
    fun refreshUserInfo(json: String) = userInfo(json)
    fun getUserInfo(json: String, successCall: (User) -> Unit) = loadUserInfo(json, successCall)
    /**
     * successCall receives UserManager.userData, not a value parsed here. When userData is null
     * the callback is skipped and the elvis just yields Unit.
     */
    fun loadUserInfo(json: String, successCall: (User) -> Unit = {}) = userInfo(json) { UserManager.userData?.let(successCall) ?: Unit }
    fun getUserData() = userLiveData
    fun getOrgList(json: String) = orgList(json)
    fun getOrgListData() = orgListLiveData

    /** 课程包详情：名称、介绍、顺序锁 */
    fun getPackageDetail(json: String, successCall: (TreeListBean) -> Unit = emptyData) = launch({
        val response = DataRepository.getPackageDetail(json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        handleRequest(response, { getPackageDetailSuccess(it, successCall) })
    })

    /** 课程包的目录；空表示课件不分目录 */
    fun getDirectoryTreeList(json: String, successCall: (MutableList<DirectoryTreeListBean>) -> Any) =
        launch({
            val response = DataRepository.directoryTreeList(json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            // The list goes through directoryTreeListSuccess before successCall sees it, and
            // successCall's return value is discarded.
            handleRequest(response, { directoryTreeListSuccess(it) { list -> successCall(list) } })
        })

    /** 课程包的外部链接（百度网盘） */
    fun getExternalUrl(json: String, successCall: (String) -> Unit) = post(json, DataRepository::externalUrl, { successCall(it) })

    /** 课件列表（某机构或某目录下） */
    fun getCoursewareList(json: String, successCall: (CoursewareBean) -> Unit = {}) =
        post(json, DataRepository::orgPage, {
            // Unlike the first orgPage overload, this path stores the bean in coursewareData, the
            // field the list page observes.
            val bean = Gson().fromJson(it, CoursewareBean::class.java)
            coursewareData.value = bean
            successCall(bean)
        })

    /**
     * callback may return any value, including null, and the result is ignored.
     */
    fun loadCoursewareList(json: String, callback: (CoursewareBean) -> Any?) = getCoursewareList(json) { callback(it) }

    /** 首页课程包列表 */
    fun getTreeList(json: String, successCall: (List<TreeListBean>) -> Unit = TreeListNoopCallback, errorBlock: (String) -> Any? = {}) = launch({
        val response = DataRepository.treeList(json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        // Error responses and exceptions each go to their own helper, which gets errorBlock
        // wrapped to take only the message text.
        handleRequest(response, { treeListSuccess(successCall, it) }, { treeListError({ msg -> errorBlock(msg) }, it) })
    }, { treeListException({ msg -> errorBlock(msg) }, it) })

    /** 首页分类 */
    fun refresh(json: String) = post(json, DataRepository::classify, {
        // data must be a JSON array of objects, and each object becomes its dictLabel, else its
        // name, else empty text. For example, [{"dictLabel":"Math"},{"name":"Art"},{}] gives
        // ["Math","Art",""]. Gson reads numbers in a Map as Double, so a numeric label 3 appears
        // as "3.0".
        classifyData.value = Gson().fromJson<List<Map<String, Any?>>>(it, object : TypeToken<List<Map<String, Any?>>>() {}.type)
            .map { entry -> (entry["dictLabel"] ?: entry["name"] ?: "").toString() }
    })

    /** 第一次点开（开始下载）的记录 */
    fun submitFirstClick(json: String, successCall: (String) -> Unit, errorBlock: (String) -> Unit) =
        post(json, DataRepository::downloadBurialPoint, { successCall(it) }, { msg, _ -> errorBlock(msg) })

    /**
     * All three senders are identical wrappers around getCode that ignore whatever getCode passes
     * back.
     */
    fun sendVerifyCode(json: String, successCall: () -> Unit) = getCode(json) { successCall() }
    fun sendCode(json: String, successCall: () -> Unit) = getCode(json) { successCall() }
    fun sendVerificationCode(json: String, successCall: () -> Unit) = getCode(json) { successCall() }

    /** 申请课件密钥（经纬度与课件） */
    fun requestDecrypt(json: String, successCall: (SubmitFileKdRelationRequestBean) -> Unit, errorBlock: (String, Int?) -> Unit) =
        post(json, BaseRepository::coursewareApply, { successCall(Gson().fromJson(it, SubmitFileKdRelationRequestBean::class.java)) }, errorBlock)

    /**
     * Drops the error code and keeps only the message for errorBlock.
     */
    fun decryptFile(json: String, successCall: (SubmitFileKdRelationRequestBean) -> Unit, errorBlock: (String) -> Unit) =
        requestDecrypt(json, successCall) { msg, _ -> errorBlock(msg) }

    /**
     * The two openSecretFile overloads differ only in errorBlock's type. A lambda declared with
     * two parameters resolves here.
     */
    fun openSecretFile(json: String, successCall: (SubmitFileKdRelationRequestBean) -> Unit, errorBlock: (String, Int?) -> Unit) =
        requestDecrypt(json, successCall, errorBlock)

    /**
     * A lambda written with no parameters resolves to this overload, which discards both the
     * message and the code.
     */
    fun openSecretFile(json: String, successCall: (SubmitFileKdRelationRequestBean) -> Unit, errorBlock: () -> Unit) =
        requestDecrypt(json, successCall) { _, _ -> errorBlock() }

    /**
     * Mirrors the overload above, so requestDecrypt accepts a no-argument error lambda as well as
     * the message-and-code one.
     */
    fun requestDecrypt(json: String, successCall: (SubmitFileKdRelationRequestBean) -> Unit, errorBlock: () -> Unit) =
        requestDecrypt(json, successCall) { _, _ -> errorBlock() }

    /**
     * errorCall's return value may be anything, and it is handed to coursewareCallback unchanged.
     */
    fun submitDecodeCallback(json: String, errorCall: () -> Any = {}) = coursewareCallback(json, errorCall)

    /** 换绑设备申请 */
    fun applyRebind(json: String, successCall: () -> Unit) = post(json, BaseRepository::eeDeviceApplyAdd, { successCall() })
    /**
     * These three names all submit the same rebind request through applyRebind.
     */
    fun submitApplication(json: String, successCall: () -> Unit) = applyRebind(json, successCall)
    fun submitApplyRequest(json: String, successCall: () -> Unit) = applyRebind(json, successCall)
    fun submitRequest(json: String, successCall: () -> Unit) = applyRebind(json, successCall)

    /** 课件播放（m3u8 的密钥行） */
    fun getKeyInfo(json: String, successCall: (String) -> Unit, errorBlock: () -> Unit) =
        post(json, DataRepository::androidPlay, { successCall(it) }, { _, _ -> errorBlock() })

    /**
     * successCall gets the raw data string returned by androidPlay, the same call getKeyInfo
     * makes.
     */
    fun submitFileRelation(json: String, successCall: (String) -> Unit, errorBlock: () -> Unit) = getKeyInfo(json, successCall, errorBlock)

    /** 屏幕尺寸（水印按它排版） */
    fun uploadDeviceInfo(json: String, successCall: () -> Unit, errorBlock: () -> Unit) {
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // Written without post, so an error response and an exception both call errorBlock without
        // any message or code.
        launch({ handleRequest(BaseRepository.getWatermark(body), { successCall() }, { errorBlock() }) }, { errorBlock() })
    }

    /**
     * Same request as uploadDeviceInfo, sent to getWatermark.
     */
    fun sendScreenInfo(json: String, successCall: () -> Unit, errorBlock: () -> Unit) = uploadDeviceInfo(json, successCall, errorBlock)

    /** 课件的观看规则（顺序锁、进度、水印、PPT 地址） */
    fun getMarketInfo(json: String, successCall: (MarketInfo) -> Unit = emptyMarketInfo) = launch({
        // The response goes to marketInfoSuccess together with successCall. When the caller passes
        // nothing, emptyMarketInfo is used.
        val response = DataRepository.marketInfo(json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        handleRequest(response, { marketInfoSuccess(it, successCall) })
    })

    fun fetchMarketInfo(json: String, successCall: (MarketInfo) -> Unit) = getMarketInfo(json, successCall)
    fun queryFileInfo(json: String, successCall: (MarketInfo) -> Unit) = getMarketInfo(json, successCall)
    fun queryMarketInfo(json: String, successCall: (MarketInfo) -> Unit) = getMarketInfo(json, successCall)
    fun queryRelation(json: String, successCall: (MarketInfo) -> Unit) = getMarketInfo(json, successCall)
    /**
     * All five names fetch the same market info through getMarketInfo, including submitRelation,
     * which submits nothing of its own.
     */
    fun submitRelation(json: String, success: (MarketInfo) -> Unit) = getMarketInfo(json, success)

    /** 课件编号下的问答数 */
    fun queryOrderLock(json: String, successCall: (Int) -> Unit) =
        post(json, BaseRepository::getAnswerCount, { successCall(it.toDoubleOrNull()?.toInt() ?: 0) })

    /** 兑换码兑换课程 */
    fun redeemCourse(json: String, successCall: () -> Unit) = post(json, BaseRepository::setAuthCode, { successCall() })
}
