/*
 * Debounces clicks with a 1500 ms gap and calls the fragment's Auth unless the selected count is
 * zero or above ten.
 */
package com.garvaro.module_encryption.ui

import android.view.View
import kotlin.jvm.internal.Ref

class AuthClickListener(
    private var lastClick: Ref.LongRef,
    private var singleClickView: View,
    private var selectFileNum: Ref.IntRef,
    private var fragment: EncryptedFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val elapsed = System.currentTimeMillis() - lastClick.element
        lastClick.element = System.currentTimeMillis()
        // The stamp is already refreshed here, so steady fast tapping never gets through.
        if (elapsed < 1500) return
        if (selectFileNum.element > 10 || selectFileNum.element == 0) return
        fragment.Auth()
    }
}
