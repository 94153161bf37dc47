package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.OrgListBean
import com.garlator.lib_base.utils.JsonParser

internal fun NoViewModel.orgListSuccess(
    response: ApiResponse<String>,
    successCall: (List<OrgListBean>) -> Unit
) {
    // 使用JsonParser进行类型安全的解析
    val orgListEntity = JsonParser.parseJsonToList<OrgListBean>(response.data)
    // Observers see the list before successCall runs; successCall gets its own parse of
    // response.data.
    orgListLiveData.value = orgListEntity
    successCall(JsonParser.parseJsonToList<OrgListBean>(response.data))
}
