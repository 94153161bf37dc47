/*
 * One message's title, content, type, read flag, insert time and uuid.
 */
package com.garlator.lib_base.data.bean

data class MessagePageItemBean(
    val insertTime: String,
    val isRead: Int,
    val msgContent: String,
    val msgTitle: String,
    val msgType: Int,
    val uuid: String
)
