package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.local.UserManager
import kotlinx.coroutines.CoroutineScope

/**
 * 功能说明：扫码登录失败回调处理器。
 *
 * 特性说明：
 * 1. 错误码为 3004 时清空 MAC，随后调用 `errorBlock()`。
 *
 * 数据流向说明：
 * 1. 失败分支中的数据流向：原始 `ApiResponse<String>` -> 按错误码执行 MAC 清理 -> 调用 `errorBlock`。
 */
class ScanLoginErrorHandler(
    private val errorBlock: () -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope, response: ApiResponse<String>) {
        // Only code 3004 clears the stored MAC. Every other code leaves it unchanged.
        when (response.code) {
            3004 -> {
                UserManager.instance.setMac("")
            }
        }
        // Runs after the clearing and for every code, so on 3004 the MAC is already empty when
        // errorBlock runs.
        errorBlock.invoke()
    }
}
