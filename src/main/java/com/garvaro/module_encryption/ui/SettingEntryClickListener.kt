/*
 * Debounces taps on a text view and opens AmbiguitySettingActivity when a tap comes at least 500
 * ms after the previous one.
 */
package com.garvaro.module_encryption.ui

import kotlin.jvm.internal.Ref

class SettingEntryClickListener(
    private val lastClickTime: Ref.LongRef,
    private val clickedView: android.view.View,
    private val fragment: EncryptionFragment
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        val now = System.currentTimeMillis()
        val diff = now - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (diff < 500L) {
            return
        }
        (clickedView as android.widget.TextView)
        fragment.startActivity(
            android.content.Intent(fragment.requireActivity(), AmbiguitySettingActivity::class.java)
        )
    }
}
