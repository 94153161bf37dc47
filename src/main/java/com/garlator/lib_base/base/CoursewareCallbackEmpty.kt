/*
 * A lambda that takes no arguments and does nothing, for use wherever a callback is required.
 */
package com.garlator.lib_base.base

val coursewareCallbackEmpty = {}
