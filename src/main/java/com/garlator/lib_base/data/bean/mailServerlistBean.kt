package com.garlator.lib_base.data.bean

/** 邮箱服务商：名称、图标、配置（JSON）、帮助页 */
data class mailServerlistBean(
    val serverName: String = "",
    val androidPic: String = "",
    val configJson: String = "",
    val helpUrl: String = "",
)
