/*
 * Holds a private lambda that does nothing, visible only here.
 */
package com.garlator.lib_base.base

private val CleanChatNoop = {}
