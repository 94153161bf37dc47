/*
 * Hides the row's action panel after a 500 ms debounce shared through a Ref.LongRef, and clears
 * the adapter's openPosition.
 */
package com.garvaro.module_encryption.adapter

import android.view.View
import android.widget.LinearLayout

import kotlin.jvm.internal.Ref

internal class HideLayoutClickListener(
    private val lastClickTime: Ref.LongRef,
    private val targetView: View,
    private val adapter: BoxTypeListAdapter
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Ignore clicks within 500 ms of the previous one
        val elapsed = System.currentTimeMillis() - lastClickTime.element
        // Dropped taps also update the stamp, so repeated taps keep the panel open.
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 500L) {
            return
        }

        (targetView as LinearLayout).visibility = View.GONE
        // Reset openPosition
        adapter.openPosition = null
    }
}
