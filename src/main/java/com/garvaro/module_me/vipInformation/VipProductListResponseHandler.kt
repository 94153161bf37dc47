/*
 * Parses the response's JSON data into a list of VIP products and sets it on the view model's
 * product LiveData.
 */
package com.garvaro.module_me.vipInformation

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.VipProductBean
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * Handles VIP product list response and posts result to livedata.
 */
suspend fun VipInformationViewModel.handleVipProductListResponse(response: ApiResponse<String>) {
    val list: List<VipProductBean> = try {
        // A null result, such as from null data, throws NullPointerException instead of posting
        // null.
        Gson().fromJson<List<VipProductBean>>(response.data, ProductListTypeToken().type)!!
    } catch (e: JsonSyntaxException) {
        throw RuntimeException("解析JSON到列表失败", e)
    }
    vipProductBeansLiveData.value = list
}
