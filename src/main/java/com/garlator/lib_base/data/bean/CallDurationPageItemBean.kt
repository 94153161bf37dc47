package com.garlator.lib_base.data.bean

data class CallDurationPageItemBean(
    val subjectName: String? = null,
    val showTime: String? = null,
    val changeBalance: Int = 0,
    val inoutType: Int = 0
)
