/*
 * Error callback for starring messages: it only dismisses the activity's loading popup and
 * otherwise ignores the exception.
 */
package com.garvaro.module_mail.ui

import java.util.function.Consumer

class StarSelectedErrorConsumer<T>(private val activity: EmailListActivity) : Consumer<T> {
    fun handleError(error: Exception?) {
        activity.dismissLoadingPopup()
    }

    override fun accept(t: T) {
        handleError(t as Exception?)
    }
}
