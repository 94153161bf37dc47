/*
 * Handles a click by clearing searchEt, restoring the default UI and, 300 ms later on the
 * activity's lifecycleScope, posting an empty "033" event. Clicks within 500 ms of the previous
 * one are dropped, and that time lives in the shared LongRef.
 */
package com.garvaro.module_encryption.ui.recycleBin

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RecycleBinClearClickListener(private val lastClickTime: Ref.LongRef, private val target: View, private val activity: RecycleBinActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val elapsed = currentTime - lastClickTime.element
        // This is stored even when the click is dropped, so taps 400 ms apart never get through.
        lastClickTime.element = System.currentTimeMillis()
        // Ignore clicks that come within 500 ms of the previous one
        if (elapsed < 500) return
        val textView = target as TextView
        activity.mBinding.searchEt.setText("")
        activity.defaultUI()
        activity.lifecycleScope.launch {
            delay(300)
            LiveEventBus.get("033", String::class.java).post("")
        }
    }
}
