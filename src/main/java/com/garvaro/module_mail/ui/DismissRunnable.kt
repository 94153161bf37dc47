/*
 * Dismisses the given dialog when run, so it can be posted to the UI thread.
 */
package com.garvaro.module_mail.ui

import app.dialog.CommonDialog

class DismissRunnable(private val dialog: CommonDialog) : Runnable {
    override fun run() {
        dialog.dismiss()
    }
}
