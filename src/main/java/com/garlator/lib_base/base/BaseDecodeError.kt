/*
 * Error handler that ignores the exception and only runs the given callback.
 */
package com.garlator.lib_base.base

internal suspend fun baseDecodeError(e: Exception, errorBlock: () -> Unit) {
    errorBlock()
}
