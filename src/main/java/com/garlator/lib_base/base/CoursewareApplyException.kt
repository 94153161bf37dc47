/*
 * Hands an exception's message to an error callback, always with a null code; a null message
 * arrives as the text "null".
 */
package com.garlator.lib_base.base

fun Exception.coursewareApplyException(errorBlock: (msg: String, code: Int?) -> Unit) {
    errorBlock(message.toString(), null)
}
