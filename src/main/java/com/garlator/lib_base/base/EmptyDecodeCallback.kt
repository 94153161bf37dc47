/*
 * Holds a no-op lambda that decodeCallback takes as its default callback.
 */
package com.garlator.lib_base.base

internal val emptyCallback: () -> Unit = {}
