/*
 * Handles a click by toggling the search bar and then clearing searchEditText, ignoring clicks
 * within 500 ms of the previous one tracked in the shared LongRef.
 */
package com.garvaro.module_encryption.ui.recycleBin

import android.view.View
import android.widget.ImageView
import kotlin.jvm.internal.Ref

class RecycleBinImageClickListener(private val lastClickTime: Ref.LongRef, private val target: View, private val activity: RecycleBinActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val elapsed = currentTime - lastClickTime.element
        // This is updated before the check, so even a dropped tap restarts the window.
        lastClickTime.element = System.currentTimeMillis()
        // Ignore clicks that come within 500 ms of the previous one
        if (elapsed < 500) return
        val imageView = target as ImageView
        activity.toggleSearchVisibility()
        activity.mBinding.searchEditText.setText("")
    }
}
