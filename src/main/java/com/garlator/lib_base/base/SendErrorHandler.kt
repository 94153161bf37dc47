package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.local.UserManager
import kotlinx.coroutines.CoroutineScope

/**
 * 功能说明：发送相关失败回调处理器。
 *
 * 特性说明：
 * 1. 错误码为 3004 时清空 MAC，不执行其他动作。
 *
 * 数据流向说明：
 * 1. 失败分支中的数据流向：原始 `ApiResponse<Any?>` -> 按错误码执行 MAC 清理。
 */
class SendErrorHandler {
    suspend operator fun invoke(scope: CoroutineScope, response: ApiResponse<Any?>) {
        // Only code 3004 clears the stored MAC. No callback runs, and other codes change nothing.
        when (response.code) {
            3004 -> {
                UserManager.instance.setMac("")
            }
        }
    }
}
