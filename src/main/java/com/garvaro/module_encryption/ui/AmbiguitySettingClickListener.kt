/*
 * Opens the ambiguity settings screen on click, ignoring taps that come within 500 ms of the
 * previous one.
 */
package com.garvaro.module_encryption.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

internal class AmbiguitySettingClickListener(
    private val lastClickTime: Ref.LongRef,
    private val targetView: View,
    private val activity: EncryptionMainActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val elapsedTime = currentTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // The stored time is updated before this check, so each rejected tap restarts the window:
        // with a previous tap at 0, taps at 1000, 1300 and 1700 ms let only the first through.
        if (elapsedTime < 500) return

        val tvAmbiguitySetting = targetView as TextView
        activity.startActivity(
            Intent(
                activity.mContext,
                AmbiguitySettingActivity::class.java
            )
        )
    }
}
