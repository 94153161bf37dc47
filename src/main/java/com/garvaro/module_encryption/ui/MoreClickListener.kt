package com.garvaro.module_encryption.ui

import android.view.View
import kotlin.jvm.internal.Ref

class MoreClickListener(
    private var lastClick: Ref.LongRef,
    private var singleClickView: View,
    private var fragment: EncryptedFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val elapsed = System.currentTimeMillis() - lastClick.element
        lastClick.element = System.currentTimeMillis()
        if (elapsed < 1500) return
        // This checks the selected file list, not a count reference. An empty list does nothing.
        if (fragment.getSelectFileList().isNotEmpty()) {
            fragment.buildMoreContentView()
        }
    }
}
