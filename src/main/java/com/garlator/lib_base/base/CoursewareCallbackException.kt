/*
 * Runs the given callback without reading the exception's message or any other part of it.
 */
package com.garlator.lib_base.base

fun Exception.coursewareCallbackException(errorCall: () -> Unit) {
    errorCall()
}
