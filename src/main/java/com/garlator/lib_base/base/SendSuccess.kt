package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

/*
 * @function 发送成功之后
 */
private suspend fun CoroutineScope.sendSuccess(
    response: ApiResponse<Any>,
    successCall: () -> Any
) = successCall()
