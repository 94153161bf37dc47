/*
 * Clears the fragment's search box on tap, and skips any tap that comes less than 500 ms after the
 * previous one.
 */
package com.garvaro.module_chat.ui

import android.view.View
import android.widget.TextView

//  清空输入框
internal class ClearInputClickListener(
    private val targetView: View,
    private val fragment: ChatListFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val timestamp = System.currentTimeMillis()
        val delta = timestamp - lastClickTime
        // The clock is reset even on skipped taps, so for taps 300 ms apart only the first one
        // runs.
        lastClickTime = System.currentTimeMillis()
        if (delta < 500L) {
            return
        }
        (targetView as TextView?)
        fragment.mBinding.searchEt.setText("")
    }

    private var lastClickTime: Long = 0


}
