/*
 * Wraps a response: nullable data of type T, status code, message and timestamp.
 */
package com.garlator.lib_base.data.bean

data class ApiResponse<T>(
    val data: T?,// 数据
    val code: Int, // 状态码
    val message: String,// 消息
    val timestamp: Long
)
