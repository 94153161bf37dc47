package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

/**
 * 功能说明：验证码设置成功后的回调处理器。
 *
 * 特性说明：
 * 1. 只负责调用 `successCall`，不读取请求结果。
 *
 * 数据流向说明：
 * 1. 成功回调中的数据流向：原始 `ApiResponse<String>` -> 直接调用 `successCall`。
 */
class SetAuthCodeSuccessHandler(
    private val successCall: () -> Unit
) {
    /**
     * Response content is never inspected, so successCall runs once per call regardless of code or
     * data.
     */
    suspend operator fun invoke(scope: CoroutineScope, response: ApiResponse<String>) {
        successCall.invoke()
    }
}
