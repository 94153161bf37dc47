/*
 * Gives NoViewModel an empty callback for the second login step.
 */
package com.garlator.lib_base.base

internal fun NoViewModel.loginSecondNoop(): () -> Unit {
    return {}
}
