package com.garvaro.module_mail.ui

import app.dialog.h_2

/**
 * Posted through runOnUiThread so the dialog is dismissed on the main thread.
 */
class DismissRunnable(private val dialog: h_2) : Runnable {
    override fun run() {
        dialog.dismiss()
    }
}
