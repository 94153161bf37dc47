/*
 * Turns a no-argument callback into a suspend exception handler; the exception and scope are not
 * inspected.
 */
package com.garlator.lib_base.base

import kotlinx.coroutines.CoroutineScope

class FileAccreditDecodeException(private val errorCall: () -> Unit) {
    suspend operator fun invoke(scope: CoroutineScope, e: Exception) = errorCall.invoke()
}
