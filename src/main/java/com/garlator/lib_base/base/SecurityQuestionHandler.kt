package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.SecurityQuestionBean
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

/**
 * 功能说明：安全问题接口响应处理器。
 *
 * 特性说明：
 * 1. 解析响应中的 JSON 数据并回写到 NoViewModel 的状态中。
 *
 * 数据流向说明：
 * 1. onSuccess 中的数据流向：解析 response.data -> 写入 viewModel.securityQuestionInfo。
 */
class SecurityQuestionHandler(
    private val viewModel: NoViewModel
) {
    /**
     * A new Gson parses response.data on each call. Null or empty data writes null into the state,
     * and malformed JSON throws before anything is written.
     */
    suspend operator fun invoke(scope: CoroutineScope, response: ApiResponse<String>) {
        // 将响应中的 JSON 解析为 SecurityQuestionBean 后写入状态源
        viewModel.securityQuestionBeanLiveData.value = Gson().fromJson(
            response.data,
            SecurityQuestionBean::class.java
        )
    }
}
