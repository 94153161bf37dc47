/*
 * Holds file settings: three required integer flags and two PDF switches that default to false.
 */
package com.garlator.lib_base.data.bean

data class FileConfigBean(
    val is_cdn: Int,
    val net_error: Int,
    val region_limit: Int,
    /** PDF 可横屏与可下载 */
    val pdf_screen: Boolean = false,
    val pdf_down: Boolean = false,
)
