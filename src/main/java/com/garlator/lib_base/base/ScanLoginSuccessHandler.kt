package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

/**
 * 功能说明：扫码登录成功回调处理器。
 *
 * 特性说明：
 * 1. 只负责调用 `successCall`，不读取请求结果。
 *
 * 数据流向说明：
 * 1. 成功回调中的数据流向：原始 `ApiResponse<String>` -> 直接调用 `successCall`。
 */
class ScanLoginSuccessHandler(
    private val successCall: () -> Unit
) {
    /**
     * Neither scope nor response is read, so successCall runs once per call whatever the response
     * holds.
     */
    suspend operator fun invoke(scope: CoroutineScope, response: ApiResponse<String>) {
        successCall.invoke()
    }
}
