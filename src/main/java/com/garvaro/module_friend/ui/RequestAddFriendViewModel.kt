/*
 * Wraps each caller's JSON string in a request body, sends it through DataRepository inside
 * launch, and passes handleRequest a lambda that runs the caller's callback. Two of the calls also
 * parse the response's it.data with Gson and publish the result to LiveData before the callback
 * runs, so the callback can read the new value. The add-chat, apply and reply calls keep nothing
 * from the response.
 */
package com.garvaro.module_friend.ui

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.bean.ContactBean
import com.garlator.lib_base.data.bean.FriendRequestBean
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garvaro.module_friend.data.DataRepository
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

//申请、回复加好友
class RequestAddFriendViewModel : NoViewModel() {

    /**
     * Written only by eeFriendRequestpPage, which replaces the whole value with the newly parsed
     * page each time.
     */
    var eeFriendRequestpPageLiveData = MutableLiveData<FriendRequestBean>()
    /**
     * Written only by addressBookInfo, which sets an empty ContactBean if parsing fails, so
     * observers still get a value.
     */
    var contactBeanLiveData = MutableLiveData<ContactBean>()


    //加入聊天
    fun addChat(json: String, successCall: () -> Any? = { }) {
        // The string goes out as the body without being checked, and the same JSON charset type is
        // used by every call here.
        val toJsonRequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launch({
            var request = DataRepository.addChat(toJsonRequestBody)
            handleRequest(request, {

                // The callback gets no arguments, so a caller that needs the result must ask for
                // it again.
                successCall()

            })
        })
    }

    //获取通讯录信息，解析失败时使用空的ContactBean
    fun addressBookInfo(json: String,successCall: () -> Any? = { }) {
        val toJsonRequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launch({
            var request = DataRepository.addressBookInfo(toJsonRequestBody)
            handleRequest(request, {
                try {
                    // Gson throws on malformed data, and the catch below turns that into the empty
                    // bean.
                    contactBeanLiveData.value = Gson().fromJson(it.data, ContactBean::class.java)
                } catch (e: Exception) {
                    contactBeanLiveData.value =  ContactBean()
                }
                successCall()

            })
        })
    }

    //申请加好友
    fun eeFriendRequestApply(json: String,successCall: () -> Any? = { }) {
        val toJsonRequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launch({
            var request = DataRepository.eeFriendRequestApply(toJsonRequestBody)
            handleRequest(request, {
                successCall()
            })
        })
    }

    //回复加好友
    fun eeFriendRequestReply(json: String,successCall: () -> Any? = { }) {
        val toJsonRequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launch({
            var request = DataRepository.eeFriendRequestReply(toJsonRequestBody)
            handleRequest(request, {
                successCall()
            })
        })
    }


    //好友请求分页
    fun eeFriendRequestpPage(json: String,successCall: () -> Any? = { }) {
        val toJsonRequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launch({

            var request = DataRepository.eeFriendRequestpPage(toJsonRequestBody)
            handleRequest(request, {
                val rsopBean = Gson().fromJson(it.data, FriendRequestBean::class.java)
                // This is set before successCall, so the callback sees this page and not the
                // previous one.
                eeFriendRequestpPageLiveData.value = rsopBean
                successCall()

            })
        })
    }



}
