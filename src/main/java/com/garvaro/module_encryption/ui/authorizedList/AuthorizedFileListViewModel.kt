/*
 * Sends file-authorization requests to DataRepository. Each method wraps a caller-supplied JSON
 * string as an application/json body, runs the repository call inside launch, and hands the
 * response to handleRequest, whose successBlock decides what happens with the result. Grant,
 * cancel and limitFree report back through caller callbacks. The three paging calls instead parse
 * the response data with Gson and post the resulting beans to this class's LiveData fields.
 * Nothing here enforces an order between the calls.
 */
package com.garvaro.module_encryption.ui.authorizedList

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.bean.AuthorizationRecordBean
import com.garlator.lib_base.data.bean.AuthorizedFileListBean
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garvaro.module_encryption.data.DataRepository
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class AuthorizedFileListViewModel : NoViewModel() {

    /**
     * Within this class, only fileNamePage sets this.
     */
    var authorizedLiveData = MutableLiveData<AuthorizedFileListBean>()
    /**
     * Set only by fileAccreditPage. It shares its bean type with friendPageLiveData but is kept
     * separate, so the two result pages do not overwrite each other.
     */
    var authorizationRecordLiveData = MutableLiveData<AuthorizationRecordBean>()
    /**
     * Set only by friendPage.
     */
    var friendPageLiveData = MutableLiveData<AuthorizationRecordBean>()

    /**
     * successCall runs only inside handleRequest's successBlock, and its return value is ignored.
     */
    fun fileAccreditAuth(json: String, successCall: () -> Any? = {}) {

        // The JSON is sent unchanged and is not validated here. Only the content type and UTF-8
        // charset are attached.
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launch({
            val response = DataRepository.fileAccreditAuth(body)
            handleRequest(
                response,
                successBlock = {
                    successCall()
                })
        })
    }

    /**
     * Follows the same pattern as fileAccreditAuth, but calls the cancel endpoint.
     */
    fun fileAccreditCancel(json: String, successCall: () -> Any? = {}) {
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launch({
            val response = DataRepository.fileAccreditCancel(body)
            handleRequest(
                response,
                successBlock = {
                    successCall()
                })
        })
    }

    // successCall is accepted but not invoked; the result is published through the LiveData
    fun fileAccreditPage(json: String, successCall: () -> Any? = {}) {
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launch({
            // The success block parses the response's data string into a bean with a new Gson
            // instance on each call.
            val response = DataRepository.fileAccreditPage(body)
            handleRequest(
                response,
                successBlock = {
                    authorizationRecordLiveData.value = Gson().fromJson(it.data, AuthorizationRecordBean::class.java)
                })
        })
    }

    // successCall is accepted but not invoked; the result is published through the LiveData
    fun fileNamePage(json: String, successCall: () -> Any? = {}) {
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launch({
            val response = DataRepository.fileNamePage(body)
            handleRequest(
                response,
                successBlock = {
                    authorizedLiveData.value = Gson().fromJson(it.data, AuthorizedFileListBean::class.java)
                })
        })
    }

    // successCall is accepted but not invoked; the result is published through the LiveData
    fun friendPage(json: String, successCall: () -> Any? = {}) {
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launch({
            val response = DataRepository.friendPage(body)
            handleRequest(
                response,
                successBlock = {
                    friendPageLiveData.value = Gson().fromJson(it.data, AuthorizationRecordBean::class.java)
                })
        })
    }

    /**
     * The raw data string goes to the callback. A null data value becomes an empty string, so the
     * callback always receives a non-null String.
     */
    fun limitFree(json: String, successCall: (String) -> Any? = {}) {
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launch({
            val response = DataRepository.limitFree(body)
            handleRequest(
                response,
                successBlock = {
                    successCall(it.data ?: "")
                })
        })
    }


}
