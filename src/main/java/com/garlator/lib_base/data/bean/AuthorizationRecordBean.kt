package com.garlator.lib_base.data.bean

/**
 * 授权记录接口返回的实体类
 */
data class AuthorizationRecordBean(
    val current: Int,
    val pages: Int,
    val records: List<AuthorizationRecordItemBean>,
    val size: Int,
    val total: Int,
)
