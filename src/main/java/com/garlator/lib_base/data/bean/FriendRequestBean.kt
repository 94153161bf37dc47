/*
 * Holds one page of friend request records with its paging counters.
 */
package com.garlator.lib_base.data.bean

data class FriendRequestBean(
    val current: Int,
    val pages: Int,
    val records: List<FriendRequestItemBean>,
    val size: Int,
    val total: Int
)
