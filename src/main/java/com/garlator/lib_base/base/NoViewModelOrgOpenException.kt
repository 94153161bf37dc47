/*
 * Hands the exception's message to the error callback; a null message arrives as the string
 * "null".
 */
package com.garlator.lib_base.base

import kotlinx.coroutines.CoroutineScope

suspend fun <T> CoroutineScope.orgOpenException(
    exception: Exception,
    errorBlock: (String) -> T
) {
    errorBlock("${exception.message}")
}
