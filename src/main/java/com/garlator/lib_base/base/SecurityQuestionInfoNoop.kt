package com.garlator.lib_base.base

/**
 * Provides a callback object that takes no arguments and has an empty invocation.
 */
object SecurityQuestionInfoNoop : () -> Unit {
    override fun invoke() {
        return
    }
}
