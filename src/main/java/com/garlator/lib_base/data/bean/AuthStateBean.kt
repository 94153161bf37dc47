package com.garlator.lib_base.data.bean

/**
 * 检测授权返回的数据
 */
data class AuthStateBean(
    val accreditId: String,
    val authCount: Int,
    val authTime: String,
    val authType: Int,
    val decodeTimes: Int,
    val expiredTime: String,
    val fileId: String,
    val fileName: String
)
