/*
 * Hands a failed response's message and code to the caller's error callback.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse

/**
 * 处理课件解析失败的函数
 */
suspend fun handleCoursewareApplyFailure(
    response: ApiResponse<String>,
    errorBlock: (String, Int) -> Unit
) {
    // A null message becomes an empty string.
    errorBlock(response.message ?: "", response.code)
}
