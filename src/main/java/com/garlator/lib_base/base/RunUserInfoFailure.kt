/*
 * Calls errorBlock once, whatever exception is passed.
 */
package com.garlator.lib_base.base

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.runUserInfoFailure(
    errorBlock: () -> Unit,
    e: Exception
) {
    errorBlock.invoke()
}
