package com.garvaro.module_encryption.ui

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class ThrottledClickListener(
    private val lastClickTime: Ref.LongRef,
    private val targetView: View,
    private val count: Ref.IntRef,
    private val fragment: EncryptedFragment
) : View.OnClickListener {
    // Ignores repeated clicks; the click time is updated on every click
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val elapsed = currentTime - lastClickTime.element
        // The time is updated even for ignored clicks, so clicks at 0, 300 and 600 ms are all
        // ignored after the first.
        lastClickTime.element = System.currentTimeMillis()
        // 500毫秒内的重复点击忽略（可调整时间阈值）
        if (elapsed < 500) {
            return
        }
        // targetView must be a TextView, or the cast throws.
        with(
            (targetView as TextView)
        ) {
            // Auth runs only when count is non-zero and at most 10.
            if (count.element <= 10) {
                if (count.element != 0) {
                    fragment.Auth()
                }
            }
        }
    }
}
