/*
 * Pairs four Int counters with a MutableList of AuthorizedFileBean records, whose contents stay
 * changeable.
 */
package com.garlator.lib_base.data.bean

data class AuthorizedFileListBean(
    val current: Int,
    val pages: Int,
    val records: MutableList<AuthorizedFileBean>,
    val size: Int,
    val total: Int
)
