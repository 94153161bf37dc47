package com.garlator.lib_base.data.bean

/**
 * 厂商通道推送的点击数据：推送类型、子类型、好友信息
 */
data class ManufacturerPushBean(
    val pushType: String = "",
    val subto: String = "",
    val friend: ContactBean? = null,
)
