/*
 * Sends mail-account requests for a screen and hands the results back to it. Each method wraps a
 * JSON string as a UTF-8 JSON request body, calls the matching DataRepository function inside
 * launch, and passes the response to handleRequest. bindMailDelete, bindMailSaveOrUpdate,
 * chatinbox and signature report success by calling the caller's callback. chatInboxList and
 * mailServerList instead assign a parsed list to LiveData for the screen to observe. chatInboxList
 * builds its body from stored user email info rather than taking JSON from the caller.
 */
package com.garvaro.module_me.mail

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.bean.mailServerlistBean
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.JsonParser
import com.garvaro.module_me.data.DataRepository
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class AddMailViewModel : NoViewModel() {

    //ui状态存储
    var mailServerlistBeanLiveData = MutableLiveData<MutableList<mailServerlistBean>>()
    //ui状态存储
    var chatInboxListLiveData = MutableLiveData<MutableList<String>>()

    /**
     *邮件-删除邮箱
     */
    fun bindMailDelete(json: String, successCall: () -> Any? = {}) {
        // The caller's JSON is sent unchanged, with no check here that it is valid.
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // The request runs inside launch, so this method returns before the response arrives;
        // successCall runs later from the handleRequest lambda.
        launch({
            val response = DataRepository.bindMailDelete(requestBody)
            handleRequest(response, { successCall() })
        })
    }

    /**
     * 邮件-编辑保存邮箱
     */
    fun bindMailSaveOrUpdate(
        json: String,
        successCall: () -> Any? = {}
    ) {
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launch({
            val response = DataRepository.bindMailSaveOrUpdate(requestBody)
            // Same flow as bindMailDelete: the callback only runs from the handleRequest success
            // lambda.
            handleRequest(response, { successCall() })
        })
    }

    /**
     *邮件-审核邮箱账号
     */
    fun chatInboxList(successCall: (String) -> Any? = {}) {
        // If no email info is stored, userInfo is null and every value in the map below becomes
        // null.
        val userInfo = UserManager.getUserEmailInfo()
        val jsonString = mapOf(
            "email" to userInfo?.account,
            "password" to userInfo?.password,
            "host" to userInfo?.IMAPHost,
            "port" to userInfo?.IMAPPort,
        ).toJson()
        val requestBody = jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launch({
            val response = DataRepository.chatInboxList(requestBody)
            // The response's data is parsed as a list of strings and assigned to value, replacing
            // the whole list; LiveData allows assigning value only on the main thread.
            handleRequest(response, { chatInboxListLiveData.value = JsonParser.parseJsonToList<String>(it.data).toMutableList() })
        })
    }

    /**
     *邮件-审核邮箱账号
     */
    fun chatinbox(json: String, successCall: () -> Any? = {}) {
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launch({
            val response = DataRepository.chatinbox(requestBody)
            handleRequest(response, { successCall() })
        })
    }

    /**
     *邮件-获取邮箱服务列表
     */
    fun mailServerList(json: String, successCall: (String) -> Any? = {}) {
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launch({
            val response = DataRepository.mailServerList(requestBody)
            // The response's data is parsed into mailServerlistBean items, and the new list
            // replaces the previous one.
            handleRequest(response, { mailServerlistBeanLiveData.value = JsonParser.parseJsonToList<mailServerlistBean>(it.data).toMutableList() })
        })
    }

    /**
     *邮件-编辑保存邮箱签名信息
     */
    fun signature(json: String, successCall: () -> Any? = {}) {
        // Follows the same request-then-callback pattern as the other save calls.
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launch({
            val response = DataRepository.signature(requestBody)
            handleRequest(response, { successCall() })
        })
    }

}
