/*
 * Wraps one page of help-center records together with its paging counters.
 */
package com.garlator.lib_base.data.bean

data class HelpCenterPageBean(
    val current: Int,
    val pages: Int,
    val records: List<HelpCenterPageItemBean>,
    val size: Int,
    val total: Int
)
