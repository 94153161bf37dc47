/*
 * Handles an exception only by invoking the error callback without arguments.
 */
package com.garlator.lib_base.base

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.coursewareError(
    it: Exception, errorCall: () -> Any,
) {
    errorCall()
}
