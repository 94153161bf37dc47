/*
 * Sends chat requests and exposes their results. Each request method encodes its JSON string as a
 * UTF-8 JSON body, runs the matching DataRepository call through launch and handleRequest, and
 * acts only inside the block it passes to handleRequest. Lists and pages reach observers through
 * the two LiveData fields, while other calls update cached user data or run a callback. Received
 * messages are read from the local database rather than the network.
 */
package com.garvaro.module_chat.ui

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.App
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.bean.ChatPageBean
import com.garlator.lib_base.data.bean.TeamBean
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garlator.lib_base.utils.JsonParser
import com.garvaro.module_chat.data.DataRepository
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ChatListBaseModel : NoViewModel() {

    val chatPageBeanLiveData = MutableLiveData<ChatPageBean>()

    val teamBeansLiveData = MutableLiveData<List<TeamBean>>()

    /**
     * successCall runs only when isSend is false, so with the default of true the caller is never
     * called back.
     */
    fun addressBookAddChat(json: String,isSend: Boolean = true, successCall: () -> Any? = {}) {
        val jsonMediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val jsonBody: RequestBody = json.toRequestBody(jsonMediaType)

        launch({
            this@ChatListBaseModel.handleRequest(DataRepository.addressBookAddChat(jsonBody), {
                if (!isSend)
                    successCall.invoke()
            })
        })
    }

    fun autoDecodeSet(json: String, autoDecode: Boolean,successCall: () -> Any? = {}) {
        val jsonMediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val jsonBody: RequestBody = json.toRequestBody(jsonMediaType)

        launch({
            this@ChatListBaseModel.handleRequest(DataRepository.autoDecodeSet(jsonBody), {
                // The stored user data takes the new autoDecode value and is written back; the !!
                // throws when userData is null, so successCall is skipped.
                UserManager.userData.also{
                    it?.autoDecode = autoDecode
                }.also{
                    UserManager.setUserData(it!!)
                }
                successCall.invoke()
            })
        })
    }

    fun chatList(json: String, successCall: () -> Any? = {}) {
        val jsonMediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val jsonBody: RequestBody = json.toRequestBody(jsonMediaType)

        launch({
            this@ChatListBaseModel.handleRequest(DataRepository.chatList(jsonBody), {
                // successCall is never invoked here, so observers must watch teamBeansLiveData
                // instead.
                teamBeansLiveData.value =
                    JsonParser.parseJsonToList<TeamBean>(it.data!!)
            })
        })
    }

    fun chatPage(json: String, successCall: () -> Any? = {}) {
        val jsonMediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val jsonBody: RequestBody = json.toRequestBody(jsonMediaType)

        launch({
            this@ChatListBaseModel.handleRequest(DataRepository.chatPage(jsonBody), {
                // The data is decoded as a single ChatPageBean, and successCall is not used.
                chatPageBeanLiveData.value =
                    Gson().fromJson<ChatPageBean>(
                        it.data, ChatPageBean::class.java)
            })
        })
    }

    /**
     * The query runs only once the Flow is collected.
     */
    fun receivedMessages(): Flow<List<EmailMessageBean>> = App.database.emailMessageDao().queryReceivedMessage()
}
