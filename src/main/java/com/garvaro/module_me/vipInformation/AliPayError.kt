/*
 * Private suspend function that only runs the given error callback, ignoring its result.
 */
package com.garvaro.module_me.vipInformation

private suspend fun aliPayError(errorBlock: () -> Any) {
    errorBlock()
}
