/*
 * Turns a plain error callback into a suspend exception handler that ignores both its arguments.
 */
package com.garlator.lib_base.base

import kotlinx.coroutines.CoroutineScope

internal class EncodeCallbackException(private val errorCall: Function0<Any>) {
    suspend operator fun invoke(
        scope: CoroutineScope,
        e: Exception
    ) {
        errorCall()
    }
}
