package com.garlator.lib_base.data.bean

/**
 * 国家/地区及其电话区号
 */
data class CountryBean(
    val name: String = "",
    val code: String = "",
)
