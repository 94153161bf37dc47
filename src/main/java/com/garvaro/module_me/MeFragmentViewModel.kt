/*
 * Turns each JSON string into a UTF-8 JSON request body, sends it through a DataRepository call
 * inside launch and handleRequest, and hands the outcome to a caller callback. Account switching
 * is two steps: loginAs stores the login result in loginResult, then onLoginSuccess publishes
 * UserManager.userData to userResult.
 */
package com.garvaro.module_me

import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garvaro.module_me.data.DataRepository
import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.data.bean.LoginBean
import com.garlator.lib_base.data.bean.User
import com.garlator.lib_base.data.local.UserManager
import com.hjq.toast.Toaster
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MeFragmentViewModel : NoViewModel() {


    /**
     * Only json goes into the request, and the callback receives the headImg argument rather than
     * anything from the response.
     */
    fun updateNickHeadImg(json: String, headImg: String, successCall: (String) -> Any = {}) {
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launch({
            // The try block wraps only the caller's callback, so an exception thrown there becomes
            // a toast instead of escaping the success handler.
            handleRequest(
                DataRepository.updateNickHeadImg(body), {
                try {
                    successCall(headImg) // 调用成功回调，传递数据
                } catch (e: Exception) {
                    Toaster.show(e.message) // 捕获异常并显示错误信息
                }
            })
        })
    }

    fun writeOff(json:String,successCall :()->Any={}){
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launch({
            handleRequest(
                DataRepository.writeOff(body), {
                try {
                    successCall() // 调用成功回调
                } catch (e: Exception) {
                    Toaster.show(e.message) // 捕获异常并显示错误信息
                }
            })
        })
    }


    /**
     * The callback receives the response's data field as is, and it is typed as nullable.
     */
    fun inviteCode(json:String,successCall :(String?)->Any={}){
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launch({
            handleRequest(
                DataRepository.inviteCode(body), {
                try {
                    successCall(it.data) // 调用成功回调，传递数据
                } catch (e: Exception) {
                    Toaster.show(e.message) // 捕获异常并显示错误信息
                }
            })
        })
    }


    /** Login result of loginAs (another account of the same phone). */
    val loginResult = MutableLiveData<LoginBean>()

    /** The user fetched by onLoginSuccess after an account switch. */
    val userResult = MutableLiveData<User>()

    fun loginAs(json: String, successCall: () -> Any = {}) {
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launch({
            // Login goes through the lib_base DataRepository, not this module's, and loginResult
            // is set before successCall runs so the callback can read it.
            handleRequest(com.garlator.lib_base.data.DataRepository.login(body), {
                loginResult.value = it.data
                successCall()
            })
        })
    }

    fun onLoginSuccess(json: String) {
        // userResult is filled from UserManager.userData via postValue when userInfo's callback
        // runs.
        userInfo(json) { userResult.postValue(UserManager.userData) }
    }
}
