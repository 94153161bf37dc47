package com.garlator.lib_base.data.bean

/** One page of call-duration top-up records (mobile/code/callDuration/page). */
data class CallDurationPageBean(
    val records: List<CallDurationPageItemBean>
)
