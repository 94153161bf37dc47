/*
 * Extension helpers on BaseViewModel sort API responses by code 1 versus any other code, and run
 * coroutines in viewModelScope. Failed responses are pushed to errorResponse and caught exceptions
 * to exception, so shared observers see them.
 */
package com.garlator.lib_base.ext

import androidx.lifecycle.viewModelScope
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Resumes at once: code 1 gives success, and any other code gives a failure carrying
 * response.message. On failure, errorResponse is set unless handleErrorSelf is true.
 */
suspend fun <T> BaseViewModel.handleRequest(
    response: ApiResponse<T>,
    handleErrorSelf: Boolean = false
): Result<ApiResponse<T>> = suspendCancellableCoroutine { continuation ->
    // 请求状态码为1代表成功
    if (response.code == 1) {
        continuation.resume(value = Result.success(response))
    }
    // 请求失败，状态码不为1
    else {
        if (!handleErrorSelf) {
            errorResponse.value = response
        }
        continuation.resume(value = Result.failure(exception = Exception(response.message)))
    }
}

/**
 * Unlike the suspend version, this sets errorResponse on every failure, before errorBlock runs.
 */
fun <T> BaseViewModel.handleRequest(
    response: ApiResponse<T>,
    successBlock: suspend CoroutineScope.(ApiResponse<T>) -> Unit = {},
    errorBlock: suspend CoroutineScope.(ApiResponse<T>) -> Unit = {}
) {
    viewModelScope.launch {
        // 请求状态码为1代表成功
        if (response.code == 1) {
            successBlock(response)
        } else {
            errorResponse.value = response
            errorBlock(response)
        }
    }
}

fun BaseViewModel.launch(
    tryBlock: suspend CoroutineScope.() -> Unit,
    catchBlock: suspend CoroutineScope.(e: Exception) -> Unit = {},
    finallyBlock: suspend CoroutineScope.() -> Unit = {}
) {
    viewModelScope.launch {
        try {
            tryBlock()
        } catch (e: Exception) {
            // The exception is published before catchBlock runs, so observers see it even when
            // catchBlock is empty.
            exception.value = e
            catchBlock(e)
        } finally {
            finallyBlock()
        }
    }
}
