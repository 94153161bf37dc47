/*
 * Holds the attempt limit and the timeout used when refreshing the token.
 */
package com.garlator.lib_base.http.interceptor

internal const val MAX_RETRIES = 3
// 超时时间（毫秒）
internal const val TIMEOUT_MILLIS = 30000L
