/*
 * Holds a mutable list of enquiry records together with its paging counts.
 */
package com.garlator.lib_base.data.bean

data class SecretKeyEnquiryPageBean(
    val current: Int,
    val pages: Int,
    val records: MutableList<SecretKeyEnquiryItemPageBean>,
    val size: Int,
    val total: Int
)
