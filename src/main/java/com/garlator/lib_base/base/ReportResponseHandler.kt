/*
 * Discards a successful report response; the handler holds no state.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

/**
 * 功能说明：上报接口成功响应处理器。
 *
 * 特性说明：
 * 1. 上报成功后不做任何处理。
 *
 * 数据流向说明：
 * 1. 成功回调中的数据流向：接收字符串响应 -> 直接丢弃，不写回任何状态。
 */
class ReportResponseHandler {
    /**
     * Ignores both arguments and returns Unit at once.
     */
    suspend operator fun invoke(scope: CoroutineScope, response: ApiResponse<String>) = Unit
}
