/*
 * Posts a JSON string to fetch the user's task list, publishes the parsed beans through LiveData,
 * then runs the caller's success callback; failures run only the error callback.
 */
package com.garvaro.module_me.taskCentre

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.bean.UserTaskListBean
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garlator.lib_base.utils.JsonParser
import com.garvaro.module_me.data.DataRepository
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class TaskCentreViewModel : NoViewModel() {

    var userTaskListBeansLiveData : MutableLiveData<List<UserTaskListBean>> = MutableLiveData()
    fun userTaskList(json: String, successCall: () -> Any? = {}, errorBlock: () -> Any? = {}){
        // The raw string is sent as the body unchanged, labelled as UTF-8 JSON.
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launch({
            val api = DataRepository.userTaskList(requestBody)
            handleRequest(api, {
                // The list is set before successCall runs, so a callback reading the LiveData
                // finds it.
                userTaskListBeansLiveData.value = JsonParser.parseJsonToList(it.data)
                successCall.invoke()
            },{
                errorBlock.invoke()
            })
        })
    }


}
