/*
 * One page of message records with current page, page count, size and total.
 */
package com.garlator.lib_base.data.bean

data class MessagePageBean(
    val current: Int,
    val pages: Int,
    val records: List<MessagePageItemBean>,
    val size: Int,
    val total: Int
)
