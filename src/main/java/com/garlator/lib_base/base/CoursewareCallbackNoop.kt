/*
 * Holds a private lambda that does nothing, usable only here.
 */
package com.garlator.lib_base.base

private val CoursewareCallbackNoop = {}
