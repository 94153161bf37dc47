package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

/**
 * 功能说明：发送相关成功回调处理器。
 *
 * 特性说明：
 * 1. 只负责调用 `successCall`，不读取请求结果。
 *
 * 数据流向说明：
 * 1. 成功回调中的数据流向：原始 `ApiResponse<Any?>` -> 直接调用 `successCall`。
 */
class SendSuccessHandler(
    private val successCall: () -> Unit
) {
    /**
     * Scope and response are ignored, so successCall runs once for every call, whatever the code.
     */
    suspend operator fun invoke(scope: CoroutineScope, response: ApiResponse<Any?>) {
        successCall.invoke()
    }
}
