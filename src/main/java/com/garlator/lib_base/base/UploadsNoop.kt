/*
 * A callback taking a String that ignores its argument and does nothing.
 */
package com.garlator.lib_base.base

val uploadsNoop: (String) -> Unit = {}
