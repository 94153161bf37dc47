package com.garlator.lib_base.data.bean

/**
 * 授权文件
 */
data class AuthorizedFileBean(
    val allowTranspondCount: Int,
    val fileId: String,
    val fileName: String,
    val forbidTranspondCount: Int,
    val insertTime: String
)
