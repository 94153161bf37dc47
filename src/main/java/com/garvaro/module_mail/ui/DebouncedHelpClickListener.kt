/*
 * Opens the signature screen through MeRoutes, ignoring taps within 500 ms of the previous one as
 * tracked in the shared LongRef.
 */
package com.garvaro.module_mail.ui

import android.view.View
import app.route.MeRoutes
import kotlin.jvm.internal.Ref

class DebouncedHelpClickListener(
    private val lastClickTime: Ref.LongRef,
    private val target: View
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val debounceDelay: Long = 500
        val nowTime = System.currentTimeMillis()
        val elapsed = nowTime - lastClickTime.element
        // The stored time is refreshed even on dropped taps.
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < debounceDelay) {
            return
        }
        MeRoutes.openSignature();
    }

}
