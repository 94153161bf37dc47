/*
 * Parses the response data into a DictBean list and sends it either to the callback or to the
 * model, depending on dictId.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.DictBean
import com.garlator.lib_base.utils.JsonParser

suspend fun pulldownSuccess(response: ApiResponse<String>, dictId: Int, successCall: (List<DictBean>) -> Unit,mModel: NoViewModel) {
    // Only dictId 3 goes to successCall; any other id is posted to pulldownLiveData instead.
    if (dictId==3){
        successCall(JsonParser.parseJsonToList(response.data))
    }else{
        mModel.pulldownLiveData.value=(JsonParser.parseJsonToList(response.data))
    }
}
