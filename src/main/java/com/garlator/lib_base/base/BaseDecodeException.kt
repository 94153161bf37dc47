/*
 * Reports a decode exception by running the caller's error callback.
 */
package com.garlator.lib_base.base

suspend fun baseDecodeException( e: Exception, errorBlock: () -> Unit) {
    errorBlock.invoke()

}
