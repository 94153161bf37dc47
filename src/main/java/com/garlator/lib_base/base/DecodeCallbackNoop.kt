/*
 * Holds a private no-op lambda, visible only within this file.
 */
package com.garlator.lib_base.base

private val DecodeCallbackNoop = {}
