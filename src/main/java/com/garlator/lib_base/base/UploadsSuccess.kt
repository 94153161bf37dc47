/*
 * Sets the model's uploads LiveData to the response data, then hands that same string to
 * successCall.
 */
package com.garlator.lib_base.base

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

/*
 *  @function 上传成功后
 */
private suspend fun CoroutineScope.uploadsSuccess(
    model: NoViewModel,
    response: ApiResponse<String>,
    successCall: (String) -> Any
) {
    (model.uploadsLiveData as MutableLiveData<String?>).value = response.data
    // Null data throws here, after the LiveData was already set to null.
    successCall(response.data!!)
}
