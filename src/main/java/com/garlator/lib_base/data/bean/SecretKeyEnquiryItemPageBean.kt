/*
 * One read-only row: an integer balance change, a type code, time strings and a subject.
 */
package com.garlator.lib_base.data.bean

data class SecretKeyEnquiryItemPageBean(
    val changeBalance: Int,
    val inoutType: Int,
    val showTime: String,
    val dayDate: String,
    val subject: String,
)
