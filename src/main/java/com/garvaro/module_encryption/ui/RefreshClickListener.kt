/*
 * Reloads the details screen on a debounced tap, calling prepareOperation before reloadData each
 * time.
 */
package com.garvaro.module_encryption.ui

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

internal class RefreshClickListener(
    private val lastClickTime: Ref.LongRef,
    private val view: View,
    private val activity: FileDetailsActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val timeInterval = currentClickTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // Taps within 500 ms of the previous one are dropped, but the stamp still moves forward,
        // so taps kept under 500 ms apart reload only once.
        if (timeInterval < 500L) {
            return
        }
        val textView = view as TextView
        activity.prepareOperation()
        activity.reloadData()
    }
}
