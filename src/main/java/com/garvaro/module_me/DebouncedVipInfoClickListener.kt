/*
 * Tap handler that starts VIP information from the fragment's activity. Taps under 500 ms after
 * the previous tap are dropped.
 */
package com.garvaro.module_me

import android.view.View
import com.garvaro.module_me.vipInformation.VipInformationActivity
import kotlin.jvm.internal.Ref

/**
 * Opens VIP information through start. The timestamp is refreshed on every tap.
 */
class DebouncedVipInfoClickListener(
    private val lastClickTime: Ref.LongRef,
    private val targetView: View,
    private val fragment: MeFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val elapsed = currentTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // With the stored time at 2000, a tap at 2499 is dropped (499 < 500). A tap at 2999 passes
        // only if no tap came in between.
        if (elapsed < 500) return
        VipInformationActivity.start(fragment.requireActivity())
    }
}
