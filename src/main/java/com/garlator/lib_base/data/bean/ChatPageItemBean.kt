/*
 * Immutable record of chat and friend fields; every property is a non-null val without a default,
 * so callers must supply all fifteen.
 */
package com.garlator.lib_base.data.bean

data class ChatPageItemBean(
    val bookId: String,

    val chatCount: Int,
    val chatTimeStr: String,
    val chatTop: Boolean,
    val friendId: String,
    val friendStatus: Int,
    val status: Int,
    val headImg: String,
    val insertTime: String,
    val nickName: String,
    val remark: String,
    val userEmail: String,
    val userName: String,
    val userPhone: String,
    val chatMessage: String
)
