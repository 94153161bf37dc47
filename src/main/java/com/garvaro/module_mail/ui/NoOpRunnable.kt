/*
 * A Runnable whose run does nothing, usable wherever a callback is required.
 */
package com.garvaro.module_mail.ui

internal object NoOpRunnable : Runnable {
    override fun run() {}
}
