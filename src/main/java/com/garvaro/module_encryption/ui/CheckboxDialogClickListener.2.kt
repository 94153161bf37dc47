/*
 * Debounced click handler that builds a countdown confirmation dialog, wires its checkbox to
 * CheckboxSelectListener, and shows it.
 */
package com.garvaro.module_encryption.ui

import android.view.View
import android.widget.ImageView
import kotlin.jvm.internal.Ref
import app.dialog.CountdownConfirmDialog

internal class CheckboxDialogClickListener(
    private val lastClickTime: Ref.LongRef,
    private val targetView: View,
    private val activity: EncryptionMainActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val elapsedTime = currentTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // This is the same 500 ms debounce as the other click listeners, and the timestamp is
        // refreshed even when the tap is dropped.
        if (elapsedTime < 500) return

        val ivCheckboxDialog = targetView as ImageView
        // A new dialog is created on every accepted tap.
        val dialog = CountdownConfirmDialog(activity.hostContext)
        dialog.setOnDialogCheckboxSelectListener(CheckboxSelectListener)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }
}
