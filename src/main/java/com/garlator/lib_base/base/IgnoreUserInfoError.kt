/*
 * A suspending CoroutineScope extension that takes an exception and does nothing.
 */
package com.garlator.lib_base.base

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ignoreUserInfoError(e: Exception) {

}
