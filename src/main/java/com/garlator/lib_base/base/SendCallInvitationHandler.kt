/*
 * Handles a successful call-invitation response by discarding it; no state is held.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

/**
 * 功能说明：发送呼叫邀请成功后的空回调处理器。
 *
 * 特性说明：
 * 1. 成功后不执行任何动作。
 *
 * 数据流向说明：
 * 1. 成功回调中的数据流向：原始 `ApiResponse<String>` -> 直接丢弃，不执行额外动作。
 */
class SendCallInvitationHandler {
    /**
     * Shares the other handlers' signature but ignores both arguments.
     */
    suspend operator fun invoke(scope: CoroutineScope, response: ApiResponse<String>) = Unit
}
