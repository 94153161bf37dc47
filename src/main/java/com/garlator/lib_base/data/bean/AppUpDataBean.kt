package com.garlator.lib_base.data.bean

/**
 *@description: 升级
 */
data class AppUpDataBean(
    val bug: Boolean,
    val force: Int,
    val md5: String,
    val path: String,
    val reminder: String,
    val version: String,
    val versionCode: Int
)
