/*
 * Mutable record holding a coin count with its date, reason and user.
 */
package com.garlator.lib_base.data.bean

data class IntegralRecord(
    var coinCount: Int,
    var date: Long,
    var desc: String,
    var id: Int,
    var type: Int,
    var reason: String,
    var userId: Int,
    var userName: String
)
