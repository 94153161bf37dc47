package com.garlator.lib_base.data.bean

/**
 * @description 通知公告bean
 */
data class TeamBean(
    val msgContent: String,
    val insertTime: String
)
