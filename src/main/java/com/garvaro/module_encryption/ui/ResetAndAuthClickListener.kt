package com.garvaro.module_encryption.ui

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

/**
 * Debounced click that clears the current selection and starts authorization again.
 */
internal class ResetAndAuthClickListener(
    private val lastClick: Ref.LongRef,
    private val thisSingleClick: View,
    private val activity: FileDetailsActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // the last click time is updated even when the click is ignored
        val elapsed = System.currentTimeMillis() - lastClick.element
        lastClick.element = System.currentTimeMillis()
        // Taps closer than 1500 ms apart are dropped; since the timestamp is refreshed first, a
        // steady run of fast taps never gets through.
        if (elapsed < 1500L) return
        val btn = thisSingleClick as TextView
        activity.resetData()
        activity.Auth()
    }
}
