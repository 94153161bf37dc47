/*
 * Describes one help-center entry in a list, with its like and view counts.
 */
package com.garlator.lib_base.data.bean

data class HelpCenterPageItemBean(
    val helpId: String,
    val insertTime: String,
    val likeCount: Int,
    val tagName: String,
    val title: String,
    val viewCount: Int
)
