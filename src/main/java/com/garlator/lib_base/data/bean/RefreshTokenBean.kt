/*
 * Wraps a LoginBean payload with a status code, message and timestamp.
 */
package com.garlator.lib_base.data.bean

data class RefreshTokenBean(
    val data: LoginBean,
    val code: Int,
    val message: String,
    val timestamp: Long,
)
