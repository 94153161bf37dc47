/*
 * Tap handler for the store-jump entry. After a 500 ms debounce, each accepted tap builds a new
 * dialog and gives both of its buttons listeners that hold the fragment.
 */
package com.garvaro.module_me

import android.view.View
import com.garlator.lib_base.widgets.dialog.JumpToAppStoreDialog
import kotlin.jvm.internal.Ref

/**
 * Builds and shows the store-jump dialog. Confirm and cancel both issue reward "1009" and open the
 * rating.
 */
class DebouncedDialogClickListener(
    private val lastClickTime: Ref.LongRef,
    private val targetView: View,
    private val fragment: MeFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val elapsed = currentTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // Any tap less than 500 ms after the previous tap is dropped, whether that earlier tap was
        // accepted or not, because the time is saved before the test.
        if (elapsed < 500) return
        val dialog = JumpToAppStoreDialog(fragment.requireActivity())
        dialog.setOnDialogClickListener(ConfirmDialogListener(fragment))
        dialog.setOnDialogCancelSelectListener(CancelDialogListener(fragment))
        // Both listeners are set before show, so no button is shown without its handler.
        dialog.show()
    }
}
