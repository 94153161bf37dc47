/*
 * Adapts a plain fail callback to a coroutine error handler; the scope and exception are ignored.
 */
package com.garlator.lib_base.base

import kotlinx.coroutines.CoroutineScope

class NoViewModelGetEncodeError(private val fail: () -> Unit) :
    suspend (CoroutineScope, Exception) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Exception) {
        fail()
    }
}
