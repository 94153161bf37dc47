/*
 * Runs the stored error callback for any exception, without reading the scope or the exception.
 */
package com.garlator.lib_base.base

import kotlinx.coroutines.CoroutineScope

internal class DecodeExceptionHandler(private val errorCall: () -> Unit) {
    suspend fun invoke(scope: CoroutineScope, e: Exception) {
        errorCall()
    }
}
