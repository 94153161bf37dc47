/*
 * Sends a JSON string as a course request through a coroutine, then parses the response data into
 * a CourseBean and publishes it on LiveData for observers.
 */
package com.garvaro.module_encryption.ui

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garlator.lib_base.utils.LogUtil
import com.garvaro.module_encryption.data.DataRepository
import com.garvaro.module_encryption.data.bean.CourseBean
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class EncryptionViewModel : NoViewModel() {

    /**
     * Receives each successfully parsed CourseBean; nothing is set when parsing throws.
     */
    var courseBeanLiveData = MutableLiveData<CourseBean>()

    fun course(json: String, successCall: () -> Any = {}) {
        val requestBody =
            json.toRequestBody(("application/json; charset=utf-8").toMediaTypeOrNull())
        launch({
            val resp = DataRepository.course(requestBody)
            handleRequest(resp,{
                try {
                    // A parse failure is caught and logged, so the LiveData keeps its previous
                    // value.
                    val courseBean = Gson().fromJson(it.data, CourseBean::class.java)
                    courseBeanLiveData.value = courseBean
                } catch (e: Exception) {
                    LogUtil.e("解析失败")
                }
            })
        })
    }
}
