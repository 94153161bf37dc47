/*
 * Passes the exception's message to the callback as text, so a null message arrives as "null".
 */
package com.garlator.lib_base.base

internal suspend fun coursewareApplyError(
    e: Exception, errorBlock: (String) -> Unit
) {
    errorBlock(e.message.toString())
}
