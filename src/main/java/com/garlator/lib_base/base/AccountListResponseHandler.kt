/*
 * Writes the account list carried by a response into the model's account list LiveData, which must
 * be a MutableLiveData for the cast to work.
 */
package com.garlator.lib_base.base

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.data.bean.AccountInfo
import com.garlator.lib_base.data.bean.ApiResponse

/**
 * 处理账号列表响应的函数
 */
suspend fun handleAccountListResponse(
    model: NoViewModel,
    response: ApiResponse<List<AccountInfo>>,
) {
    try {
        (model.accountListData as MutableLiveData<List<AccountInfo>?>).value = response.data
    } catch (e: Exception) {

    }

}
