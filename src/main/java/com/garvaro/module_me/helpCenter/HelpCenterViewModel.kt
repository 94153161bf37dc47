/*
 * Sends help-center JSON requests through DataRepository and returns the results to the caller.
 * Each of the three methods wraps the given JSON string in a UTF-8 JSON request body, runs the
 * repository call inside launch, and hands the response to handleRequest with a lambda. That
 * lambda either parses the page into LiveData or calls the caller's callback.
 */
package com.garvaro.module_me.helpCenter

import androidx.lifecycle.MutableLiveData

import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.bean.HelpCenterPageBean
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garvaro.module_me.data.DataRepository
import com.google.gson.Gson

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class HelpCenterViewModel: NoViewModel(){
    /**
     * Observers get the page parsed in helpCenterPage. It holds null until the first page is set.
     */
    var helpCenterPageBeanLiveData: MutableLiveData<HelpCenterPageBean> = MutableLiveData()

    fun helpCenterPage(json: String, successCall: () -> Any = {}) {
        val jsonMediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(jsonMediaType)
        launch({
            DataRepository.helpCenterPage(requestBody).run {
                handleRequest(this, {
                    val gson = Gson()
                    // Assigning value rather than posting requires this lambda to run on the main
                    // thread. successCall runs only after observers have the new page.
                    helpCenterPageBeanLiveData.value = gson.fromJson(it.data, HelpCenterPageBean::class.java)
                    successCall()
                })
            }
        })
    }

    fun helpCenterContent(json: String, successCall: (String?) -> Any = {}) {
        val jsonMediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(jsonMediaType)
        launch({
            DataRepository.helpCenterContent(requestBody).run {
                handleRequest(this, {
                    // The raw data field is passed on unparsed, so the caller decodes it and must
                    // handle null.
                    successCall(it.data)
                })
            }
        })
    }

    fun userFeedAdd(json: String, successCall: () -> Any = {}) {
        val jsonMediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = json.toRequestBody(jsonMediaType)
        launch({
            DataRepository.userFeedAdd(requestBody).run {
                handleRequest(this, {
                    successCall()
                })
            }
        })
    }
}
