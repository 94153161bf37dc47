/*
 * Tap handler that starts key details from the fragment's activity, after a 500 ms debounce.
 */
package com.garvaro.module_me

import android.view.View
import com.garvaro.module_me.vipInformation.KeyDetailsActivity
import kotlin.jvm.internal.Ref

class DebouncedKeyDetailsClickListener(
    private val lastClickTime: Ref.LongRef,
    private val targetView: View,
    private val fragment: MeFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val elapsed = currentTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // A tap 499 ms after the previous one is dropped, and a tap 500 ms after it passes. Either
        // way, the tap becomes the new reference time.
        if (elapsed < 500) return

        KeyDetailsActivity.start(fragment.requireActivity())
    }
}
