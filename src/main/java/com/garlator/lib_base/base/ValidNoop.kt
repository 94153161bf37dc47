/*
 * A callback taking an Int that discards its argument and does nothing.
 */
package com.garlator.lib_base.base

val validNoop: (Int) -> Unit = {}
