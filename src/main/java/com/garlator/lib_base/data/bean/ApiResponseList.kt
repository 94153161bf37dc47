package com.garlator.lib_base.data.bean

/**
 * 基础列表响应封装（固定包含数据列表）
 */
data class ApiResponseList<T>(
    val data: List<T>,// 数据
    val code: Int, // 状态码
    val message: String,// 消息
    val timestamp: Long
)
