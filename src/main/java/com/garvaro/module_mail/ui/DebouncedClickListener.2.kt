package com.garvaro.module_mail.ui

import android.view.View
import kotlin.jvm.internal.Ref

class DebouncedClickListener(
    private val lastClickTime: Ref.LongRef,
    private val target: View,
    private val activity: SendEmailActivity
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val debounceDelay: Long = 500
        val nowTime = System.currentTimeMillis()
        val elapsed = nowTime - lastClickTime.element
        // The timestamp is refreshed even on ignored taps, so rapid tapping stays blocked until a
        // 500 ms pause.
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < debounceDelay) {
            return
        }
        activity.addMailRecipientBean()

    }
}
