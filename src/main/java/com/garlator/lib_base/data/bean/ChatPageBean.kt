/*
 * Wraps a MutableList of ChatPageItemBean records with four Int counters.
 */
package com.garlator.lib_base.data.bean

data class ChatPageBean(
    val current: Int,
    val pages: Int,
    val records: MutableList<ChatPageItemBean>,
    val size: Int,
    val total: Int
)
