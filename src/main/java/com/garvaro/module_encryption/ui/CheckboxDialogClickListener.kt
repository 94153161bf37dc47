/*
 * Debounces taps on an image view and, when a tap gets through, opens a countdown confirmation
 * dialog whose checkbox choice is passed to CheckedChangeLogger.
 */
package com.garvaro.module_encryption.ui

import app.dialog.CountdownConfirmDialog
import kotlin.jvm.internal.Ref

class CheckboxDialogClickListener(
    private val lastClickTime: Ref.LongRef,
    private val clickedView: android.view.View,
    private val fragment: EncryptionFragment
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        val now = System.currentTimeMillis()
        val diff = now - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // The shared timestamp is refreshed even for rejected taps. So taps 300 ms and then 400 ms
        // apart are both dropped, although they span 700 ms.
        if (diff < 500L) {
            return
        }
        (clickedView as android.widget.ImageView)
        val dialog = CountdownConfirmDialog(fragment.requireActivity())
        dialog.setOnDialogCheckboxSelectListener(CheckedChangeLogger)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }
}
