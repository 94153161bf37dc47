/*
 * Turns screen requests into server calls. Most methods wrap a caller's JSON string in a request
 * body, run the matching DataRepository call inside launch, and hand the result to handleRequest
 * with a success block and sometimes an error block. The exceptions are uploads, which sends
 * multipart parts, and issueReward and report, which build a map first. Results reach the screens
 * two ways: a value posted to one of the MutableLiveData fields, and the caller's own lambda.
 * Several methods do both with the same parsed object. When the server's data is a JSON string,
 * the private parse extension at the end turns it into the wanted type, keeping generic element
 * types through a TypeToken. Some methods also read or write UserManager, and a few return before
 * any request when the user is logged out, has no bound email or is offline.
 */
package com.garlator.lib_base.base

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.data.DataRepository
import com.garlator.lib_base.data.bean.AccountInfo
import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.CountryBean
import com.garlator.lib_base.data.bean.CoursewareNoteListBean
import com.garlator.lib_base.data.bean.QuestionAnswerPageBean
import com.garlator.lib_base.data.bean.OrgListBean
import com.garlator.lib_base.data.bean.WindowListBean
import com.garvaro.module_encryption.data.bean.CourseBean
import com.garvaro.module_encryption.data.bean.OrgInfo
import com.garlator.lib_base.data.bean.AppUpDataBean
import com.garlator.lib_base.data.bean.ContactBean
import com.garlator.lib_base.data.bean.DictBean
import com.garlator.lib_base.data.bean.FileConfigBean
import com.garlator.lib_base.data.bean.HomePageBean
import com.garlator.lib_base.data.bean.LoginBean
import com.garlator.lib_base.data.bean.SecurityQuestionBean
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.garlator.lib_base.data.bean.User
import com.garlator.lib_base.data.bean.appRecyclePathListBean
import com.garlator.lib_base.data.bean.contactBeans
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.NetworkStateChecker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.impl.LoadingPopupView
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

open class NoViewModel : BaseViewModel() {


    /**
     * Filled by login with the server's login data; it changes only after a response that
     * handleRequest accepts.
     */
    val userInfoBeanLiveData = MutableLiveData<LoginBean>()

    /**
     * Set by qrcode just before its successCall. postValue delivers on the main thread later, so
     * the callback can run before observers see the new code.
     */
    val qrCodeLiveData = MutableLiveData<String>()

    /**
     * Posted by appRecyclePathList on success only; a failed request leaves the previous list in
     * place.
     */
    var appRecyclePathLists = MutableLiveData<List<appRecyclePathListBean>>()

    /**
     * Posted by addressBookPage with the same contactBeans object that its successCall receives.
     */
    var contactBeansRecordLiveData = MutableLiveData<contactBeans>()

    /**
     * Posted by userSearch on success only. On a rejected response errorBlock gets the response
     * instead, and this keeps its old value.
     */
    var userSearchRecordLiveData = MutableLiveData<ContactBean>()

    /**
     * Takes pulldown results only when that call leaves dictId at 0.
     */
    var pulldownLiveData = MutableLiveData<List<DictBean>>()

    /**
     * Gets the raw data string from uploads. successCall gets the same value, but with null turned
     * into an empty string.
     */
    var uploadsLiveData = MutableLiveData<String>()

    /**
     * Posted by userInfo after UserManager.saveUser has stored the same User object.
     */
    var userLiveData = MutableLiveData<User>()


    /**
     * Filled by information with the data string parsed as AppUpDataBean.
     */
    var appUpDataBeanLiveData = MutableLiveData<AppUpDataBean>()

    /**
     * Filled by securityQuestionInfo before its successCall runs.
     */
    var securityQuestionBeanLiveData = MutableLiveData<SecurityQuestionBean>()

    /**
     * Posted by noReadCount, which sends no request unless the stored user has bindEmail set to
     * true.
     */
    var sumMessageCountLiveData = MutableLiveData<Int>()

    /**
     * Posted by applyCount; a null count from the server arrives here as 0.
     */
    var applyCountLiveData = MutableLiveData<Int>()

    /**
     * Filled by homePage with the data string parsed as HomePageBean.
     */
    var homePageBeanLiveData = MutableLiveData<HomePageBean>()

    /**
     * Posted by orgList with the same list that its successCall receives.
     */
    val orgListLiveData = MutableLiveData<List<OrgListBean>>()

    /**
     * The nullable list type lets countryCode post the response data exactly as it comes, null
     * included, with no parse step.
     */
    val countryCodeData = MutableLiveData<List<CountryBean>?>()

    /**
     * Posted by accountList after parsing the data string into a list.
     */
    val accountListData = MutableLiveData<List<AccountInfo>?>()

    val courseData = MutableLiveData<CourseBean>()

    /**
     * Posted by windowList after parsing the data string into a list.
     */
    val windowListBeanLiveData = MutableLiveData<List<WindowListBean>>()


    /**
     * Posted by getEncode with the same list its successCall receives, so a change made in the
     * callback is also seen by observers.
     */
    var fileKdsEncodeLiveData = MutableLiveData<List<SubmitFileKdRelationRequestBean>>()

    /**
     * 应用级事件（App.appViewModel）：好友申请数、聊天未读数、入侵记录未读数
     */
    val requestFriendsNumberEvent = MutableLiveData<Int>()

    val chatMessageSumEvent = MutableLiveData<Int>()

    val intrusionSumEvent = MutableLiveData<Int>()

    /** 等待框：showLoading 给出提示文字，hideLoading 置为 null */
    val loadingMessage = MutableLiveData<String?>()
    /**
     * Both calls use postValue, so they may run on any thread. If a show and a hide are posted
     * before the main thread picks them up, only the later value reaches observers.
     */
    fun showLoading(message: String) = loadingMessage.postValue(message)
    fun hideLoading(message: String) = loadingMessage.postValue(null)

    /**
     * Left empty: nothing in this model starts work by itself, and each request begins only when a
     * screen calls one of the methods below.
     */
    override fun execute() {

    }

    /**
     * 删除聊天记录
     */
    fun removeChat(json: String, successCall: () -> Any = {}) {
        // The caller's string is sent as it is, under the same JSON media type used throughout;
        // nothing here checks or rewrites it.
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val result = DataRepository.removeChat(requestBody)
                // Only success is passed on: no error block is given, so this method reports
                // nothing to the caller about a rejected response.
                handleRequest(result, { successCall() })
            },
        )
    }

    /**
     * 批量加密
     */
    fun getEncode(
        json: String,
        successCall: (List<SubmitFileKdRelationRequestBean>) -> Any = {},
        fail: () -> Any = {}
    ) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val result = DataRepository.encode(requestBody)
                // The list is parsed once, then posted and passed to successCall as one object.
                handleRequest(result, {
                    val list = it.parse<List<SubmitFileKdRelationRequestBean>>()
                    fileKdsEncodeLiveData.postValue(list)
                    // fail is wired twice: once for a response that handleRequest rejects, and
                    // once in launch's second block, marked as error handling. Either kind of
                    // failure therefore reaches the caller.
                    successCall(list)
                }, { fail() })
            },
            {
                // 错误处理
                fail()
            }
        )
    }

    /**
     * 待审核数
     */
    fun applyCount(json: String) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val result = DataRepository.applyCount(requestBody)
                handleRequest(result, {
                    // Example: data "7" posts 7 and null posts 0. A non-numeric string such as
                    // "7a" makes toInt throw NumberFormatException inside the coroutine, and
                    // nothing is posted.
                    applyCountLiveData.postValue((it.data ?: "0").toInt())
                })
            },
        )
    }

    /**
     * 二维码
     */
    fun qrcode(json: String, successCall: () -> Any = {}) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val result = DataRepository.qrcode(requestBody)
                handleRequest(result, {
                    // The code is posted before successCall runs, but observers receive it only
                    // when the main thread handles the post.
                    qrCodeLiveData.postValue(it.data)
                    successCall()
                })
            },
        )
    }

    /**
     * 获取验证码
     */
    fun getCode(json: String, successCall: () -> Any? = {}) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val result = DataRepository.getCode(requestBody)
                handleRequest(result, { successCall() })
            },
        )
    }

    /**
     * 验证码验证
     */
    fun valid(json: String, codeType: Int = 8, successCall: (Int) -> Any = {}) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val response = DataRepository.valid(requestBody)
                // codeType is not sent to the server. It is only handed back to successCall so the
                // caller can tell which call succeeded; 8 is used when none is given.
                handleRequest(response, { successCall(codeType) })
            },
        )
    }

    /**
     * 登录
     */
    fun login(
        json: String,
        successCall: () -> Any = {},
        errorBlock: () -> Any = {}
    ) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val result = DataRepository.login(requestBody)
                handleRequest(result, {
                    // The LoginBean is posted before successCall. errorBlock runs only for a
                    // response that handleRequest rejects, because launch gets no error block
                    // here.
                    userInfoBeanLiveData.postValue(it.data)
                    successCall()
                }, { errorBlock() })
            },
        )
    }


    /**
     * 上传
     */
    fun uploads(
        parts: List<MultipartBody.Part>,
        successCall: (String) -> Any = {}
    ) {
        launch(
            {
                // The multipart parts go to DataRepository.uploads as the caller built them; no
                // JSON body is made.
                val result = DataRepository.uploads(parts)
                handleRequest(result, {
                    uploadsLiveData.postValue(it.data)
                    // For the same missing data, observers of uploadsLiveData may get null while
                    // successCall gets an empty string.
                    successCall(it.data ?: "")
                })
            },
        )
    }

    /**
     * 添加足迹
     */
    fun addBin(json: String, successCall: () -> Any = {}) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val result = DataRepository.addBin(requestBody)
                handleRequest(result, { successCall() })
            },
        )
    }

    /**
     * 通道
     */
    fun appRecyclePathList(
        json: String,
        loadingPopup: LoadingPopupView? = null,
        errorBlock: () -> Any = {}
    ) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val result = DataRepository.appRecyclePathList(requestBody)
                handleRequest(result, {
                    // The popup is dismissed on each of the three routes: success, a rejected
                    // response, and launch's error block. Dismissing comes before the post, so the
                    // loader closes before the list reaches observers.
                    loadingPopup?.dismiss()
                    appRecyclePathLists.postValue(it.parse<List<appRecyclePathListBean>>())
                }, {
                    loadingPopup?.dismiss()
                })
            },
            {
                // 错误处理
                loadingPopup?.dismiss()
            }
        )
    }

    /**
     * 通道还原
     */
    fun appRecyclePathDelete(json: String, successCall: () -> Any = {}) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val result = DataRepository.appRecyclePathDelete(requestBody)
                handleRequest(result, { successCall() })
            },
        )
    }

    /**
     * 通讯录详情列表
     */
    fun addressBookPage(
        json: String,
        filterTxt: String = "",
        successCall: (contactBeans) -> Any = {}
    ) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val result = DataRepository.addressBookPage(requestBody)
                handleRequest(result, {
                    // Parsed from the data string once; the same object goes to the LiveData and
                    // to successCall.
                    val contacts = it.parse<contactBeans>()
                    contactBeansRecordLiveData.postValue(contacts)
                    successCall(contacts)
                })
            },
        )
    }

    /**
     * 查询用户详情
     */
    @Suppress("UNCHECKED_CAST")
    fun userSearch(json: String, errorBlock: (ApiResponse<String>) -> Any = {}) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val result = DataRepository.userSearch(requestBody)
                // On a rejected response, errorBlock gets the response cast to
                // ApiResponse<String>. Generics are erased, so at runtime the cast checks only the
                // outer type, hence the suppressed warning.
                handleRequest(result, {
                    userSearchRecordLiveData.postValue(it.parse<ContactBean>())
                }, { errorBlock(it as ApiResponse<String>) })
            },
        )
    }


    /**
     * 修改备注
     */
    fun updateRemark(json: String, successCall: () -> Any = {}) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val result = DataRepository.updateRemark(requestBody)
                handleRequest(result, { successCall() })
            },
        )
    }


    /**
     * 删除通讯录
     */
    fun addressBookDelete(json: String, successCall: () -> Any = {}) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val result = DataRepository.addressBookDelete(requestBody)
                handleRequest(result, { successCall() })
            },
        )
    }

    /**
     * 国别下拉
     */
    fun pulldown(json: String, dictId: Int = 0, successCall: (List<DictBean>) -> Any = {}) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val response = DataRepository.pulldown(requestBody)
                handleRequest(response, {
                    // dictId only decides where the list goes and is never added to the request.
                    // For example, pulldown(json) both posts and calls back, while pulldown(json,
                    // 3) only calls back.
                    val list = it.parse<List<DictBean>>()
                    // A caller naming its dictId (the feedback tags) takes the list in successCall only, so the
                    // screen's own list (the help centre's categories) keeps its values.
                    if (dictId == 0) pulldownLiveData.postValue(list)
                    successCall(list)
                })
            },
        )
    }

    /**
     * 获取个人信息
     */
    fun userInfo(json: String, successCall: () -> Any = {}) {

        // When offline, the method returns before any request and successCall never runs, so the
        // stored user and userLiveData keep their previous values.
        if (!NetworkStateChecker.isNetworkAvailable(App.appContext)) {
            return
        }

        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val result = DataRepository.userInfo(requestBody)
                handleRequest(result, {
                    val user = it.parse<User>()
                    // Saved before posting, so when userLiveData observers run, UserManager
                    // already holds the same User.
                    UserManager.saveUser(user)
                    userLiveData.postValue(user)
                    successCall()
                })
            },
        )
    }

    /**
     * 信息
     */
    fun information(json: String, successCall: () -> Any = {}) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val result = DataRepository.information(requestBody)
                handleRequest(result, {
                    // The result goes to appUpDataBeanLiveData, then successCall runs.
                    appUpDataBeanLiveData.postValue(it.parse<AppUpDataBean>())
                    successCall()
                })
            },
        )
    }

    /**
     * 获取安全问题
     */
    fun securityQuestionInfo(json: String, successCall: () -> Any = {}) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val result = DataRepository.securityQuestionInfo(requestBody)
                handleRequest(result, {
                    // Parsed from the data string and posted before successCall runs.
                    securityQuestionBeanLiveData.postValue(it.parse<SecurityQuestionBean>())
                    successCall()
                })
            },
        )
    }


    /**
     * 邮箱地址
     */
    fun userEmailInfo(json: String, successCall: () -> Any = {}) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val result = DataRepository.userEmailInfo(requestBody)
                // Wraps successCall in a UserEmailInfoSuccessHandler and invokes it at once with
                // this view model and the response, so the work done on success sits in that
                // handler.
                handleRequest(result, { UserEmailInfoSuccessHandler(successCall)(this, it) })
            },
        )
    }


    /**
     * 文件解密
     */
    fun baseDecode(
        json: String,
        successCall: (Map<String, SubmitFileKdRelationRequestBean>) -> Any = {},
        errorBlock: () -> Any
    ) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val result = DataRepository.baseDecode(requestBody)
                // The data string is read as a map from String keys to
                // SubmitFileKdRelationRequestBean. errorBlock has no default, so every caller must
                // supply the failure action, which runs both for a rejected response and from
                // launch's error block.
                handleRequest(result, { successCall(it.parse<Map<String, SubmitFileKdRelationRequestBean>>()) }, { errorBlock() })
            },
            {
                errorBlock()
            }
        )
    }


    /**
     * 文件加密回调
     */
    fun encodeCallback(json: String, errorCall: () -> Any = {}) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                // A successful callback needs no action, so the success block is empty; only
                // failures reach errorCall, from either handleRequest or launch.
                val result = DataRepository.encodeCallback(requestBody)
                handleRequest(
                    result,
                    {},
                    { errorCall() }
                )
            },
            {
                errorCall()
            }
        )
    }


    /**
     * 文件解密回调
     */
    fun decodeCallback(json: String, errorCall: () -> Any = {}) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                // Works like encodeCallback: success is silent and only failures call errorCall.
                val result = DataRepository.decodeCallback(requestBody)
                handleRequest(
                    result,
                    {},
                    { errorCall() }
                )
            },
            {
                errorCall()
            }
        )
    }

    /**
     * 清空聊天
     */
    fun cleanChat(json: String, successCall: () -> Any = {}) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val result = DataRepository.cleanChat(requestBody)
                handleRequest(result, { successCall() })
            },
        )
    }

    /**
     * 发放奖励
     */
    fun issueReward(taskCode: String, successCall: () -> Any = {}) {

        val params = HashMap<String, String>()

        params["taskCode"] = taskCode

        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        // The body is built here from a one-entry map, taskCode mapped to the given value, instead
        // of from caller JSON; toJson turns that map into the request text.
        val requestBody = params.toJson().toRequestBody(mediaType)

        launch(
            {
                val response = DataRepository.issueReward(requestBody)
                handleRequest(response, { successCall() })
            },
        )
    }

    /**
     * 首页展示
     */
    fun homePage(json: String, successCall: () -> Any = {}) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val result = DataRepository.homePage(requestBody)
                handleRequest(result, {
                    homePageBeanLiveData.postValue(it.parse<HomePageBean>())
                    successCall()
                })
            },
        )
    }

    /**
     * 事件上报
     */
    fun report(eventCode: String, eventName: String) {

        // Events are dropped when no user is logged in; nothing is queued to send later.
        if (!UserManager.isLoggedIn()) {
            return
        }

        val params = HashMap<String, Any?>()

        params["eventCode"] = eventCode

        params["eventName"] = eventName

        // Phone and vip come from the stored user; if userData is null, both go into the map as
        // null.
        params["userPhone"] = UserManager.userData?.userPhone
        params["vip"] = UserManager.userData?.vip

        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = params.toJson().toRequestBody(mediaType)

        launch(
            {
                val response = DataRepository.report(requestBody)
                // The empty success block means the result is ignored, and report gives the caller
                // nothing back.
                handleRequest(response, {})
            },
        )
    }

    /**
     * 未读通知数
     */
    fun noReadCount(json: String, successCall: (Int) -> Any = {}) {
        // Only a stored bindEmail of exactly true lets the request go out. False, null or no
        // stored user at all returns at once without touching sumMessageCountLiveData.
        if (UserManager.userData?.bindEmail != true) return
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val result = DataRepository.noReadCount(requestBody)
                handleRequest(result, {
                    sumMessageCountLiveData.postValue(it.data)
                })
            },
        )
    }

    /**
     * 获取ip地址
     */
    fun getIp(json: String, successCall: (String) -> Any = {}) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val result = DataRepository.getIp(requestBody)
                // A missing address reaches successCall as an empty string, never as null.
                handleRequest(result, { successCall(it.data ?: "") })
            },
        )
    }


    /**
     * 发送邮件
     */
    fun send(json: String, successCall: () -> Any = {}) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)
        launch(
            {
                val result = DataRepository.send(requestBody)
                // The explicit empty error block means a rejected send is silent, and only success
                // calls back.
                handleRequest(
                    result,
                    { successCall() },
                    {}
                )
            }
        )
    }

    /**
     * 文件申请
     */
    fun coursewareApply(
        json: String,
        successCall: (SubmitFileKdRelationRequestBean) -> Any = {},
        errorBlock: (String) -> Any
    ) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val result = DataRepository.coursewareApply(requestBody)
                // errorBlock gets the failure text, with a null message turned into an empty
                // string. The same holds in launch's error block, where the text comes from the
                // value launch passes in.
                handleRequest(
                    result,
                    { successCall(it.parse<SubmitFileKdRelationRequestBean>()) },
                    { errorBlock(it.message ?: "") }
                )
            },
            {
                errorBlock(it.message ?: "")
            }
        )
    }

    /**
     * 文件申请回调
     */
    fun coursewareCallback(json: String, errorCall: () -> Any = {}) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val result = DataRepository.coursewareCallback(requestBody)
                // Works like encodeCallback: success is silent and only failures call errorCall.
                handleRequest(
                    result,
                    {},
                    { errorCall() }
                )
            },
            {
                errorCall()
            }
        )
    }

    /**
     * 一键开通
     */
    fun orgOpen(
        json: String,
        successCall: () -> Any = {},
        errorBlock: (String) -> Any
    ) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val result = DataRepository.orgOpen(requestBody)
                // Reports failures the same way as coursewareApply: a message string, empty when
                // none is given, from both routes.
                handleRequest(
                    result,
                    { successCall() },
                    { errorBlock(it.message ?: "") }
                )
            },
            {
                errorBlock(it.message ?: "")
            }
        )
    }

    /**
     * 修改状态
     */
    fun updateState(json: String, successCall: () -> Any = {}) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val response = DataRepository.updateState(requestBody)
                handleRequest(response, { successCall() })
            },
        )
    }

    /**
     * 文件大小加水印令牌验证
     */
    fun fileConfig(json: String, successCall: (FileConfigBean) -> Any = {}) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val response = DataRepository.fileConfig(requestBody)
                // Only the callback receives the parsed FileConfigBean; no LiveData keeps a copy.
                handleRequest(response, { successCall(it.parse<FileConfigBean>()) })
            },
        )
    }

    /**
     * 文件授权解密回调
     */
    fun fileAccreditDecodeCallback(json: String, errorCall: () -> Any = {}) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val result = DataRepository.fileAccreditDecodeCallback(requestBody)
                // Works like encodeCallback: success is silent and failures from either route call
                // errorCall.
                handleRequest(result, {}, { errorCall() })
            },
            {
                errorCall()
            }
        )
    }

    /**
     * 绑定手机号
     */
    fun bindPhone(json: String, successCall: () -> Any? = {}) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val response = DataRepository.bindPhone(requestBody)
                handleRequest(response, { successCall() })
            },
        )
    }

    /**
     * 注册或则设置密码账号区分
     */
    fun phoneSwitch(json: String, successCall: () -> Any = {}) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val response = DataRepository.phoneSwitch(requestBody)
                handleRequest(response, { successCall() })
            },
        )
    }

    /**
     * 接口的 data 是 JSON 字符串，按需要的类型解析
     */
    /**
     * 机构列表
     */
    fun orgList(json: String, successCall: (List<OrgListBean>) -> Any = {}) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val result = DataRepository.orgList(requestBody)
                handleRequest(result, {
                    // Parsed once; the LiveData and successCall share the same list object.
                    val list = it.parse<List<OrgListBean>>()
                    orgListLiveData.postValue(list)
                    successCall(list)
                })
            },
        )
    }

    /** Switches the current organisation (tenant) of the logged-in account. */
    fun switchTenant(json: String, successCall: () -> Any = {}) {
        // The body is built inline and sent to DataRepository.orgSelect. The response data is not
        // read; only success is passed on.
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launch({
            handleRequest(DataRepository.orgSelect(body), {
                successCall()
            })
        })
    }

    /** 课件所在的 U 盘（空：本机），课件首页的各分类页共用 */
    val coursewarePathLiveData = MutableLiveData<String>()

    fun setCoursewarePath(path: String) {
        // Set with value rather than postValue, so the change is immediate. By LiveData rules,
        // this must be called on the main thread.
        coursewarePathLiveData.value = path
    }

    /** 笔记分页（课件笔记与回收站共用），结果也放进 noteListLiveData */
    val noteListLiveData = MutableLiveData<CoursewareNoteListBean>()

    fun getNoteList(json: String, successCall: (CoursewareNoteListBean) -> Unit = {}) {
        launch({
            handleRequest(DataRepository.getNotesPage(json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())), {
                // CoursewareNoteListBean is not generic, so a class literal is enough here and
                // parse's TypeToken is not needed.
                val bean = Gson().fromJson(it.data, CoursewareNoteListBean::class.java)
                // Uses value, not postValue, so observers see the bean before successCall runs.
                // LiveData accepts value only on the main thread, so this needs the success block
                // to run there.
                noteListLiveData.value = bean
                successCall(bean)
            })
        })
    }

    /** 课件问答分页 */
    fun getQuestionAnswerList(json: String, successCall: (QuestionAnswerPageBean) -> Unit = {}) {
        launch({
            handleRequest(DataRepository.getQuestionAnswerPage(json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())), {
                // The parsed page goes only to successCall; nothing is stored in this model.
                successCall(Gson().fromJson(it.data, QuestionAnswerPageBean::class.java))
            })
        })
    }

    /** 修改笔记 */
    fun updateNote(json: String, successCall: () -> Unit = {}) {
        launch({
            handleRequest(DataRepository.notesUpdate(json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())), { successCall() })
        })
    }

    /** 笔记移入或移出回收站 */
    fun moveNotes(json: String, successCall: () -> Unit = {}) {
        launch({
            // A single request serves both directions; whether notes enter or leave the bin is set
            // by the JSON the caller passes.
            handleRequest(DataRepository.moveTrash(json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())), { successCall() })
        })
    }

    /** 彻底删除回收站中的笔记 */
    fun deleteNotes(json: String, successCall: () -> Unit = {}) {
        launch({
            handleRequest(DataRepository.deleteTrash(json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())), { successCall() })
        })
    }

    /** 添加笔记 */
    fun addNote(json: String, successCall: () -> Unit = {}) {
        launch({
            handleRequest(DataRepository.addNotes(json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())), { successCall() })
        })
    }

    /** 提出问题 */
    fun addQuestion(json: String, successCall: () -> Unit = {}) {
        launch({
            handleRequest(DataRepository.addQuestion(json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())), { successCall() })
        })
    }

    /**
     * 国家区号
     */
    fun countryCode(json: String) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val result = DataRepository.countryCode(requestBody)
                // The response data is posted as it comes. Unlike accountList and windowList,
                // which decode a JSON string, there is no parse step.
                handleRequest(result, { countryCodeData.postValue(it.data) })
            },
        )
    }

    /**
     * 账号列表
     */
    fun accountList(json: String) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val result = DataRepository.accountList(requestBody)
                handleRequest(result, { accountListData.postValue(it.parse<List<AccountInfo>>()) })
            },
        )
    }

    /**
     * 窗口列表
     */
    fun windowList(json: String) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val result = DataRepository.windowList(requestBody)
                handleRequest(result, { windowListBeanLiveData.postValue(it.parse<List<WindowListBean>>()) })
            },
        )
    }

    /**
     * 水印
     */
    fun getWatermarkDotSvg(json: String) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val result = DataRepository.getWatermarkDotSvg(requestBody)
                // The result is kept only in UserManager; no LiveData or callback is told.
                handleRequest(result, { UserManager.instance.setWatermarkDotSvg(it.data) })
            },
        )
    }

    /**
     * 查询好友信息
     */
    fun queryFriendInfo(json: String, successCall: (ContactBean) -> Unit = {}) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val result = DataRepository.queryFriendInfo(requestBody)
                // Success handling is left to queryFriendInfoSuccess, which gets both the response
                // and the caller's callback.
                handleRequest(result, { queryFriendInfoSuccess(it, successCall) })
            },
        )
    }

    /**
     * 发送通话邀请
     */
    fun sendCallInvitation(json: String) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val result = DataRepository.sendCallInvitation(requestBody)
                // A new SendCallInvitationHandler is made for each response and invoked with this
                // view model and the response; the caller supplies no callback.
                handleRequest(result, { SendCallInvitationHandler()(this, it) })
            },
        )
    }

    /**
     * 机构信息
     */
    fun orgInfo(json: String, successCall: (OrgInfo) -> Unit = {}) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(mediaType)

        launch(
            {
                val result = DataRepository.orgInfo(requestBody)
                // The parsed OrgInfo goes only to successCall; nothing is stored in this model.
                handleRequest(result, { successCall(it.parse<OrgInfo>()) })
            },
        )
    }

    /**
     * Reified T with an anonymous TypeToken keeps the full generic type at runtime, so
     * List<DictBean> yields DictBean elements rather than Gson's generic maps. A new Gson is made
     * on each call. For example, a data string holding a two-element JSON array, parsed as
     * List<OrgListBean>, gives two OrgListBean objects.
     */
    private inline fun <reified T> ApiResponse<String>.parse(): T =
        Gson().fromJson(data, object : TypeToken<T>() {}.type)

}
