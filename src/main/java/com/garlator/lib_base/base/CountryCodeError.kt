/*
 * Suspend error handler that accepts an exception and returns without acting on it.
 */
package com.garlator.lib_base.base

internal suspend fun countryCodeError(e: Exception) {

}
