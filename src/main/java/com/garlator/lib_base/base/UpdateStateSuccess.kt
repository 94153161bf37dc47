package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

/*
 * @function 更新状态成功之后
 */
private suspend fun CoroutineScope.updateStateSuccess(
    response: ApiResponse<String>,
    successCall: () -> Any
) = successCall()
