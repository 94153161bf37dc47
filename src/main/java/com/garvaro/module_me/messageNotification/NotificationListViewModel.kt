/*
 * Loads one page of notification messages. The caller's JSON string becomes the request body for
 * DataRepository.messagePage. The reply's data is parsed with Gson into a MessagePageBean and
 * published on messagePageBeanLiveData, and errorBlock runs on failure.
 */
package com.garvaro.module_me.messageNotification

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.bean.MessagePageBean
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garvaro.module_me.data.DataRepository
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class NotificationListViewModel : NoViewModel() {

    /**
     * Holds the latest parsed page, and each successful request replaces the previous value.
     */
    var messagePageBeanLiveData = MutableLiveData<MessagePageBean>()

    /**
     * 消息列表
     */
    fun messagePage(
        json: String,
        successCall: () -> Any? = {},
        errorBlock: () -> Any? = {}) {
        // The JSON string is sent unchanged, labelled as UTF-8 JSON.
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launch({
            handleRequest(
                DataRepository.messagePage(body),
                { messagePageBeanLiveData.value = Gson().fromJson(it.data, MessagePageBean::class.java) },
                { errorBlock() })
        })
    }
}
