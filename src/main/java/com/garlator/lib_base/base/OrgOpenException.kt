/*
 * Passes the caught exception's message text to the error callback and does nothing else.
 */
package com.garlator.lib_base.base

suspend fun orgOpenException(
    e: Exception,
    errorBlock: (String) -> Unit,
) {
    // A null message arrives at the callback as the text "null".
    errorBlock.invoke(e.message.toString())
}
