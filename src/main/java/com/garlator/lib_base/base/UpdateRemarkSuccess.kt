package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

/*
 * @function 修改备注成功之后
 */
private suspend fun CoroutineScope.updateRemarkSuccess(
    response: ApiResponse<String>,
    successCall: () -> Any
) = successCall()
