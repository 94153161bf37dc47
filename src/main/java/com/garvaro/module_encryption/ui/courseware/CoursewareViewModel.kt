package com.garvaro.module_encryption.ui.courseware

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garvaro.module_encryption.data.DataRepository
import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.garvaro.module_encryption.data.bean.OrgInfo
import com.google.gson.Gson
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class CoursewareViewModel : NoViewModel() {

    var coursewareBeanLiveData: MutableLiveData<CoursewareBean> = MutableLiveData()

    fun orgPage(json: String, successCall: (CoursewareBean) -> Unit = {}) {
        // The caller's JSON string is sent unchanged as a UTF-8 request body.
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        launch({
            //开始请求
            val response = DataRepository.orgPage(requestBody)

            handleRequest(response, {
                val bean = Gson().fromJson(it.data, CoursewareBean::class.java)
                // LiveData.value can only be set on the main thread, so this assumes the launched
                // coroutine runs there.
                coursewareBeanLiveData.value = bean
                successCall(bean)
            })
        })
    }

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

    @JvmName("orgInfoDelayed")
    fun orgInfo(json: String,successCall: (OrgInfo) -> Any = {}) {
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        launch({
            //开始请求
            val response = DataRepository.orgInfo(requestBody)

            handleRequest(response, {
                // Waits one second after a successful response before parsing and calling back; if
                // the coroutine is cancelled during the wait, the callback never runs.
                delay(1000)
                val newBean = Gson().fromJson(it.data, OrgInfo::class.java)
                successCall.invoke(newBean)
            })
        })
    }

    /** 课件下载记录 */
    fun submitDownload(json: String, successCall: () -> Unit, errorBlock: (String) -> Unit) {
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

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

        launch({
            val response = DataRepository.androidPlay(requestBody)

            handleRequest(response, {
                successCall.invoke()
            }, {
                errorBlock.invoke(it.message)
            })
        }, {
            errorBlock.invoke(it.message.toString())
        })
    }

}
